package app.animation;

import java.util.ArrayList;
import java.util.List;

/** The configurations of the effects now in composition (TaskRunner kinds 28 and default). */
public final class Result {
    public final List<Config> configs = new ArrayList<>();
}
