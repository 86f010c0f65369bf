/*
 * Supplies Spanish text for the configuration job's keys, found by ResourceBundle.getBundle for
 * any Spanish locale such as es_ES or es_MX. Keys absent here resolve from the English
 * ConfigJobMsg parent. The table keeps the base key list in the same order, which makes a
 * row-by-row comparison with the base file easy whenever a message is added or renamed.
 */
package oracle.sysman.db.rsc.config;

import java.util.ListResourceBundle;

/**
 * ResourceBundle derives the candidate class name from the base name plus _es, so renaming this
 * class stops Spanish text from being found, and lookups then fall back to English.
 */
public class ConfigJobMsg_es extends ListResourceBundle
{
  public Object[][] getContents()
  {  
    // Hands ListResourceBundle the static table below. It builds its lookup map from the table
    // once and keeps that map.
    return contents; 
  }
  
  /**
   * The accented characters are plain Java string literals, so the source must be compiled with an
   * encoding that keeps them, such as UTF-8. In TARGET_NOT_EXIST, {0} is still the target name and
   * {1} the type, matching the English pattern.
   */
  static final Object[][] contents =
  {
    {"Config_Config", "Configuración de la Base de Datos"},
    {"Config_targetHost", "Host"},
    {"Config_targetHostUser", "Usuario de Host"},
    {"Config_targetOracleHome", "Directorio Raíz de Oracle"},
    {"Config_jobName", "Propietario del Trabajo"},
    {"Config_jobOwner", "Propietario del Trabajo"},
    {"Config_jobOwner", "Propietario del Trabajo"},
    {"Config_configType", "Tipo de Configuración"},
    {"Config_validateConfig", "Validar Parámetros de Entrada"},
    {"Config_preConfig", "Verificar y Preparar"},
    {"Config_optionalFileCopy", "Copiar Archivos"},
    {"Config_copyFile", "Copiar Archivo"},
    {"Config_mainConfig", "Realizar Configuración"},
    {"Config_postConfig", "Configuración Posterior"},
    {"Config_FilesTransfer", "Transferir Archivos"},
    {"Config_undoPreConfig", "Limpieza"},
    {"Config_undoMainConfig", "Limpieza"},
    {"Config_undoPostConfig", "Limpieza"},
    {"PRECONFIG_COMPLETE", "Configuración anterior completa."},
    {"FILECOPY_COMPLETE", "Copia de archivos completa."},
    {"CONFIG_COMPLETE", "Configuración completa."},
    {"POSTCONFIG_COMPLETE", "Configuración posterior completa."},
    {"NO_IMPL_FOUND", "Error: No se han podido cargar las clases de implementación" },
    {"NO_FORWARD_URL", "No se ha especificado ninguna dirección URL de reenvío."},
    {"TARGET_NOT_EXIST", "El destino \"{0}\" del tipo \"{1}\" no existe."},
    {"HOST","Host"},
    {"DATABASE","Instancia de Base de Datos"}, 
    {"RAC_DATABASE","Base de Datos de Cluster"},
    {"ASM","Instancia de Gestión Automática de Almacenamiento"},
    {"SELECT_EM_TARGET", "Seleccionar Destino de Configuración"},
    {"SELECT_EM_TARGET_INSTR", "Especifique el destino de Enterprise Manager para realizar la operación de configuración."},
    {"DB_MOUNTED_SUC", "La instancia de base de datos se ha montado correctamente"},
    {"DB_MOUNTED_FAIL", "Fallo al montar la instancia de base de datos"},
    {"DB_STOPPED_SUC", "La instancia de base de datos se ha parado correctamente"},
    {"DB_STOPPED_FAIL", "No se ha podido parar la instancia de base de datos"},
    {"CREATING_SPFILE", "Creando archivo de parámetros del servidor"}
  };
}
