package oracle.sysman.emo.util.data;

/**
 * Load wizard names and string defines not to be translated (the load wizard's bean and parameter
 * generator implement it, as the export side implements ExportConstants). The load pages spell
 * their values out, so it holds no constants of its own yet.
 */
public interface LoadConstants
{
}
