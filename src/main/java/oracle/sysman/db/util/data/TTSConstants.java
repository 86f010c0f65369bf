package oracle.sysman.db.util.data;

/**
 * Transport tablespace names and string defines not to be translated (the transport wizard's
 * beans, controllers and attributes implement it, as the import side implements ImportConstants).
 * The transport pages spell their values out, so it holds no constants of its own yet.
 */
public interface TTSConstants
{
}
