package oracle.sysman.emo.util.rec;

/**
 * Marks the classes that build RMAN scripts and the pages that drive them
 * (backup and recovery options, catalogs, encryption, scope).
 */
public interface RmanConstants
{
}
