package command;

/**
 * The stage set of a flash update command: which commands follow it once it completes (see
 * ActiveCommand.addNext and app.device.CommandTypeMap, where ordinal n is switch case n+1). None
 * means no follow-up commands. The callers name the first five; Write_stages and Verify_stages are
 * named here from the write and verify commands the update chains (judgement: no caller names
 * them).
 */
public enum CommandType {
    None,
    Compare_stages,
    CompareErase_stages,
    Erase_stages,
    All_stages,
    Write_stages,
    Verify_stages
}
