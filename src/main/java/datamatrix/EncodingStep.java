package datamatrix;

/** One encodation mode of the Data Matrix encoder: consumes input from the state and writes codewords. */
public interface EncodingStep {
    void encodeStep(EncoderState state);
}
