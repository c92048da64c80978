package b7;

/** An icon given by its drawable resource: StaticIcon or AnimatedIcon. */
public abstract class IconResource {
}
