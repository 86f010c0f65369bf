/*
 * Supplies Italian text for the configuration job's keys. ResourceBundle.getBundle picks it for an
 * Italian locale such as it_IT, and keys it lacks resolve from the English ConfigJobMsg parent.
 * The key order copies the base table, so a new key can be placed at the matching position and
 * checked against the other locales by eye.
 */
package oracle.sysman.db.rsc.config;

import java.util.ListResourceBundle;

/**
 * ResourceBundle finds this class by adding _it to the base name, so the class name must keep that
 * suffix.
 */
public class ConfigJobMsg_it extends ListResourceBundle
{
  /**
   * Returns the static table below unchanged. ListResourceBundle converts it to a lookup map on
   * first use.
   */
  public Object[][] getContents()
  {  
    return contents; 
  }
  
  /**
   * Here Config_optionalFileCopy and Config_copyFile share the text "Copia file", so the two
   * stages read alike in Italian. TARGET_NOT_EXIST keeps {0} as the target name and {1} as its
   * type.
   */
  static final Object[][] contents =
  {
    {"Config_Config", "Configurazione database"},
    {"Config_targetHost", "Host"},
    {"Config_targetHostUser", "Nome utente host"},
    {"Config_targetOracleHome", "Oracle home"},
    {"Config_jobName", "Proprietario job"},
    {"Config_jobOwner", "Proprietario job"},
    {"Config_jobOwner", "Proprietario job"},
    {"Config_configType", "Tipo di configurazione"},
    {"Config_validateConfig", "Convalida i parametri di input"},
    {"Config_preConfig", "Verifica e prepara"},
    {"Config_optionalFileCopy", "Copia file"},
    {"Config_copyFile", "Copia file"},
    {"Config_mainConfig", "Esegui configurazione"},
    {"Config_postConfig", "Postconfigurazione"},
    {"Config_FilesTransfer", "Trasferisci file"},
    {"Config_undoPreConfig", "Cleanup"},
    {"Config_undoMainConfig", "Cleanup"},
    {"Config_undoPostConfig", "Cleanup"},
    {"PRECONFIG_COMPLETE", "Preconfigurazione completata."},
    {"FILECOPY_COMPLETE", "Copia del file completata."},
    {"CONFIG_COMPLETE", "Configurazione completata"},
    {"POSTCONFIG_COMPLETE", "Postconfigurazione completata."},
    {"NO_IMPL_FOUND", "Errore: impossibile caricare le classi di implementazione" },
    {"NO_FORWARD_URL","Nessun URL di inoltro specificato."},
    {"TARGET_NOT_EXIST",  "La destinazione \"{0}\" di tipo \"{1}\" non esiste."},
    {"HOST","Host"},
    {"DATABASE","Istanza di database"}, 
    {"RAC_DATABASE","Database cluster"},
    {"ASM","Istanza Automatic Storage Management"},
    {"SELECT_EM_TARGET",  "Seleziona destinazione configurazione"},
    {"SELECT_EM_TARGET_INSTR", "Specificare la destinazione Enterprise Manager per eseguire l'operazione di configurazione."},
    {"DB_MOUNTED_SUC", "MOUNT dell'istanza di database riuscito"},
    {"DB_MOUNTED_FAIL", "MOUNT dell'istanza di database non riuscito"},
    {"DB_STOPPED_SUC", "Arresto dell'istanza di database riuscito"},
    {"DB_STOPPED_FAIL", "Impossibile arrestare l'istanza di database"},
    {"CREATING_SPFILE", "Creazione del file dei parametri del server"}
  };
}
