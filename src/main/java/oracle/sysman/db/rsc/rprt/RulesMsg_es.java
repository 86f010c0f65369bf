/*
 * Supplies the Spanish text for the configuration-advice report, keyed exactly like the base
 * English bundle. ResourceBundle.getBundle returns it for a Spanish locale when no more specific
 * class is present. Lookups check this table first and fall through to the base bundle, set as the
 * parent, only for keys absent here. The superclass calls getContents once, builds its own lookup
 * table from the result, and answers every later getString or getObject call from that table.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * The _es suffix is what matches the Spanish language in getBundle's candidate search. A request
 * for es_MX reaches this class when no RulesMsg_es_MX class exists, and getString("TARGET") then
 * yields "Destino".
 */
public class RulesMsg_es extends ListResourceBundle
{
  /**
   * The getContents method returns the contents of
   * the resource bundle.
   *
   * @return Should return an array of arrays.
   */
  public Object[][] getContents()
  {
    // Returns the array itself, not a copy. Its pairs are read into the superclass's table on the
    // first lookup, so later changes to the array's rows are not reflected in results.
    return contents;
  }
   
  /**
   * Keys must match the base bundle character for character, or the English value is served for
   * them instead. Even where the text equals the English, as with "Error" under ERROR, the row
   * still answers the lookup here. A null entry causes NullPointerException when the bundle loads,
   * and a repeated key keeps its last value. Accented letters are literal in the source, so
   * compiling with a different source encoding would change them. The values for REFRESHED_AT and
   * DATA_LAST_COLLECTED_AT keep their trailing space, as in the English table.
   */
  public final Object[][] contents = {
    {"RULES_GENERAL_TITLE", "Oracle Enterprise Manager - Consejo de Configuración"},
    {"RULES_GENERAL_HEADER", "Consejo de Configuración"},
    {"RULES_GENERAL_BREADCRUMB", " > Consejo de Configuración"},
    {"VIEW_LAST_COLLECTED_CONFIGURATION_BUTTON", "Ver Configuración"},
    {"REFRESH_BUTTON", "Refrescar"},
    {"CONTROL_FILES_MSG", "Utilice al menos dos archivos de control y multipléxelos en diferentes discos"},
    {"HIDDEN_PARAMETERS_MSG", "Utilice parámetros documentados por Oracle"},
    {"SPFILE_USAGE_MSG", "Utilice el archivo de parámetros del servidor para actualizar los cambios de forma dinámica"},
    {"REDOLOG_FILES_MSG", "Utilice al menos tres archivos redo log."},
    {"SYSTEM_RB_MSG", "Utilice un tablespace dedicado en lugar de SYSTEM para espacio de deshacer"},
    {"REDOLOG_SIZE_MSG", "Utilice archivos redo log de al menos 1 MB"},
    {"BLOCK_CHECKSUM_MSG", "Para evitar una sobrecarga de rendimiento, defina db_block_checksum en TRUE sólo en condiciones de diagnóstico"},
    {"DICTIONARY_TBSP_MSG", "Utilice un tamaño de extensión uniforme para tablespaces DICTIONARY o utilice tablespaces gestionados localmente"},
    {"UNLIMITED_AUTOEXT_MSG", "Especifique un tamaño máximo para cualquier archivo de datos de ampliación automática"},
    {"UNDO_TBSP_MSG", "Utilice gestión automática de espacio de deshacer en lugar de segmentos de rollback y deshacer manual"},
    {"FORCE_LOGGING_MSG", "La base de datos primaria no está en modo de registro forzoso. Oracle recomienda que se coloque la base de datos primaria en modo de registro forzoso (alter database force logging) como protección ante escrituras directas no registradas en la base de datos primaria que no se pueden propagar en la base de datos en espera."},
    {"RECOVERY_DEST_MSG", "El área de recuperación de flash no se ha definido. Oracle recomienda que se defina la ubicación de esta área para proporcionar una ubicación de almacenamiento unificada para todos los componentes de recuperación. Especifique la ubicación del área de recuperación de flash en Valores de Recuperación."},
    {"RECOVERY_SIZE_MSG", "Oracle recomienda que el tamaño del área de recuperación de flash debe ser tres veces el tamaño de la base de datos. Defina el tamaño del área de recuperación de flash con el valor recomendado en Valores de Recuperación."},
    {"CONTROLFILE_AUTOBACKUP_MSG", "La copia de seguridad automática del archivo de control no está activada. La realización de una copia de seguridad del archivo de control es un aspecto crucial de la copia de seguridad y la recuperación. Active esta función desde Valores de Copia de Seguridad para que siempre tenga un archivo de control al que pueda acceder para montar o abrir la base de datos."},
    {"RULE", "Regla"},
    {"DATABASE_GROUP", "Grupo de Bases de Datos"},
    {"ERROR", "Error"},
    {"TARGET", "Destino"},
    {"NO_DATA", "No se ha encontrado ningún dato"},
    {"CONTROL_FILES", "Archivos de Control"},
    {"HIDDEN_PARAMETERS", "Parámetros Ocultos"},
    {"SPFILE_USAGE", "uso de spfile"},
    {"REDOLOG_FILES", "Archivos Redo Log"},
    {"SYSTEM_RB", "Segmentos de Rollback SYSTEM"},
    {"REDOLOG_SIZE", "Tamaño de Redo Log"},
    {"BLOCK_CHECKSUM", "Total de Control de Bloque"},
    {"DICTIONARY_TBSP", "Tablespace de Diccionario"},
    {"UNLIMITED_AUTOEXT", "Extensión Automática Ilimitada"},
    {"UNDO_TBSP", "Gestión de Espacio de Deshacer"},
    {"CONFIG_SETTINGS_STATUS", "Estado de Valor de Configuración"},
    {"NO_RECOMMENDED_SETTINGS", "No se ha encontrado ningún consejo de configuración."},
    {"FORCE_LOGGING", "Registro Forzoso"},
    {"RECOVERY_DEST", "Ubicación del Área de Recuperación de Flash"},
    {"RECOVERY_SIZE", "Tamaño del Área de Recuperación de Flash (MB)"},
    {"CONTROLFILE_AUTOBACKUP", "Copia de Seguridad Automática del Archivo de Control"},
    {"REFRESHED_AT", "Hora de Refrescamiento "},
    {"DATA_LAST_COLLECTED_AT", "Hora de Última Recopilación de Datos "},
    {"INTERNAL_ERR", "Error Interno"},
    {"SQL_EXCEPTION","Error: Excepción SQL"},
    {"INVALID_REP_TGT", "Conexión al repositorio o destino no válidos"},
    {"PAGE_REFRESHED", "Página Refrescada"}
  };
}
