/*
 * A pipeline whose ordered phase list is chosen by mode: mode 1 gets Before, State, Monitoring,
 * Engine and Receive, and any other mode gets Before, State, Transform, Render and Send. d()
 * returns enabled in every mode, and the constructor always sets it to true.
 */
package http.response;

public final class HttpPipeline extends dd.e_2 {

    public static final dd.h_2 beforePhase = new dd.h_2("Before", 0);

    public static final dd.h_2 statePhase = new dd.h_2("State", 0);

    public static final dd.h_2 transformPhase = new dd.h_2("Transform", 0);

    public static final dd.h_2 renderPhase = new dd.h_2("Render", 0);

    public static final dd.h_2 sendPhase = new dd.h_2("Send", 0);

    /**
     * Shares the name Before with beforePhase but is a separate object, so the two phase lists
     * never hold the same phase instance.
     */
    public static final dd.h_2 receiveBeforePhase = new dd.h_2("Before", 0);

    public static final dd.h_2 receiveStatePhase = new dd.h_2("State", 0);

    public static final dd.h_2 monitoringPhase = new dd.h_2("Monitoring", 0);

    public static final dd.h_2 enginePhase = new dd.h_2("Engine", 0);

    public static final dd.h_2 receivePhase = new dd.h_2("Receive", 0);

    public final boolean enabled;
    public final int mode;

    public HttpPipeline(int mode) {
        super(phasesFor(mode));
        this.mode = mode;
        enabled = true;
    }

    @Override
    public final boolean d() {
        switch (mode) {
          case 0: {
            return enabled;
          }

         default: return enabled; 
        }
    }

    /**
     * Static and reading only static fields, so it can run inside super(...) before this.mode is
     * set, and each call returns a fresh array.
     */
    private static dd.h_2[] phasesFor(int mode) {
        switch (mode) {
          case 1: {
            return new dd.h_2[]{
              receiveBeforePhase,
              receiveStatePhase,
              monitoringPhase,
              enginePhase,
              receivePhase
            };
          }
          
          default: {
            return new dd.h_2[]{
              beforePhase,
              statePhase,
              transformPhase,
              renderPhase,
              sendPhase
            };
          }
        }
    }
}
