package dfustate;

/** Stand-in for the SiFli DFU SDK's procedure state holder (absent vendor SDK). */
public class ProcedureStatus {
    public int state;
}
