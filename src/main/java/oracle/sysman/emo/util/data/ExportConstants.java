package oracle.sysman.emo.util.data;

/**
 * Export parameter names and string defines not to be translated (the export wizard's beans and
 * parameter generator implement it, as the import side implements ImportConstants). The export
 * pages spell their values out, so it holds no constants of its own yet.
 */
public interface ExportConstants
{
}
