/*
 * Supplies the Spanish-language text for a backup wizard's page titles, buttons, option labels,
 * tips, job messages and validation errors, each under a fixed string key. The class keeps one
 * static table of key/text pairs and hands it to java.util.ListResourceBundle through getContents,
 * which the library calls to build its own lookup on first use. Callers get it through
 * ResourceBundle.getBundle for the BackupMsg family with a Spanish locale and then call getString
 * with a key. Some returned texts still carry numbered placeholders that the caller must fill.
 * Nothing in the class changes after it is loaded.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _es suffix against the language of the requested locale.
 * For a request such as es_ES, it tries more specific candidate names of the BackupMsg family
 * first and falls to this class when none of them exists. A key that this table lacks is looked up
 * in the parent bundle the loader chains in, and getString throws MissingResourceException if no
 * bundle in the chain has it. The class must stay public and keep a public no-argument
 * constructor, here the implicit one, because the loader instantiates it reflectively.
 */
public class BackupMsg_es extends ListResourceBundle
{
    /**
     * Each row is a pair: a String key, which ListResourceBundle requires as the first element,
     * and the text that getString returns for it. Values split over several source lines are
     * constant expressions joined at compile time into one string, so the spaces at piece
     * boundaries matter. For example, DAILY_10_BOTH joins "...se realizará una" with " copia de
     * seguridad..." to give "una copia"; without the leading space the text would read "unacopia".
     * DB_STATE_INFO holds {0} and {1}, and EXCLUDED_TS_TIP holds {0}. These are returned unfilled.
     */
    static final Object[][] contents =
    {
        {"BACKUP_WIZARD",   "Asistente de Copia de Seguridad"},
        {"BACKUP",   "Copia de Seguridad"},
        {"STRATEGY",   "Estrategia"},
        {"DESTINATION",   "Destino"},
        {"SETUP",   "Configuración"},
        {"OBJECT",   "Objeto"},
        {"OPTIONS",   "Opciones"},
        {"DATABASE",   "Base de Datos"},
        {"TABLESPACES",   "Tablespaces"},
        {"DATAFILES",   "Archivos de Datos"},
        {"ARCHIVELOGS",   "Archive Logs"},
        {"RECOVERY_FILES",   "Archivos de Recuperación"},
        {"SETTINGS",   "Valores"},
        {"SCHEDULE",   "Planificar"},
        {"REVIEW",   "Revisar"},
        {"RMAN_SCRIPT",   "Script de RMAN"},
        {"RMAN_SCRIPTS",   "Archivos de Comandos de RMAN"},

        {"BACKUP_STRATEGY",   "Planificar Copia de Seguridad"},
        {"BACKUP_DESTINATION",   "Planificar Copia de Seguridad Sugerida por Oracle: Destino"},
        {"BACKUP_SETUP", "Planificar Copia de Seguridad Sugerida por Oracle: Configurar"},
        {"BACKUP_BASIC_SCHEDULE", "Planificar Copia de Seguridad Sugerida por Oracle: Planificar"},
        {"BACKUP_BASIC_REVIEW", "Planificar Copia de Seguridad Sugerida por Oracle: Revisar"},

        {"BACKUP_OPTIONS", "Planificar Copia de Seguridad Personalizada: Opciones"},

        {"BACKUP_TABLESPACES", "Planificar Copia de Seguridad Personalizada: Tablespaces"},
        {"BACKUP_AVAILABLE_TS", "Tablespaces: Tablespaces Disponibles"},

        {"BACKUP_DATAFILES", "Planificar Copia de Seguridad Personalizada: Archivos de Datos"},
        {"BACKUP_AVAILABLE_DF", "Archivos de Datos: Archivos de Datos Disponibles"},

        {"BACKUP_ARCHIVELOGS", "Planificar Copia de Seguridad Personalizada: Archive Logs"},

        {"BACKUP_SETTINGS", "Planificar Copia de Seguridad Personalizada: Valores"},
        {"BACKUP_SETTINGS_VIEW", "Valores: Ver Valores por Defecto"},
        {"BACKUP_SETTINGS_EDIT", "Valores: Sustituir Valores Actuales"},

        {"BACKUP_SCHEDULE", "Planificar Copia de Seguridad Personalizada: Planificar"},
        {"BACKUP_REVIEW", "Planificar Copia de Seguridad Personalizada: Revisar"},
        {"BACKUP_REVIEW_RMAN_SCRIPT", "Planificar Copia de Seguridad Personalizada: Revisar: Editar Script de RMAN"},

        {"CANCEL",   "Cancelar"},
        {"CONTINUE",   "Continuar"},
        {"NEXT",   "Siguiente"},
        {"BACK",   "Atrás"},
        {"FINISH",  "Terminar"},
        {"BACK_TO_STRATEGY",  "Volver a Planificar Copia de Seguridad"},

//      JOB
        {"SUBMIT_JOB",   "Ejecutar Trabajo"},
        {"STATUS",   "Estado"},
        {"JOBS",  "Ver Trabajo"},
        {"OK",  "Aceptar"},
        {"JOB_SUCCESS",  "El trabajo se ha ejecutado correctamente."},
        {"JOB_FAILURE",  "Se ha producido un fallo en la ejecución del trabajo por el siguiente motivo"},
        {"VIEW_JOB",  "Puede ver el estado del trabajo haciendo clic en el botón Ver Trabajo."},

        {"CURRENT_DB_STATUS",   "Estado Actual de la Base de Datos"},
        {"DB_STATE_INFO", "La base de datos está actualmente {0} y en modo {1}."},

        {"SELECT_STRATEGY", "Estrategia de Copia de Seguridad"},
        {"STRATEGY_INTRO",  "Oracle ofrece una estrategia de copia de seguridad automatizada basada en la configuración del disco y/o la cinta. "
                          + "Si lo prefiere, puede implementar su propia estrategia de copia de seguridad personalizada."},
        {"SUGGESTED",   "Copia de Seguridad Sugerida por Oracle"},
        {"SUGGESTED_INTRO",  "Planifique una copia de seguridad mediante la estrategia de copia de seguridad automatizada de Oracle."},
        {"SUGGESTED_CONTENT",  "Esta opción realizará una copia de seguridad de la base de datos completa. Los intervalos de copia de seguridad de la base "
                             + "de datos serán diarios y semanales."},
        {"SCHEDULE_SUGGESTED",  "Planificar Copia de Seguridad Sugerida por Oracle"},
        {"CUSTOMIZE",   "Copia de Seguridad Personalizada"},
        {"SCHEDULE_CUSTOMIZE",  "Planificar Copia de Seguridad Personalizada"},

        {"RA_REQUIRED",  "Se necesita un área de recuperación de flash para la estrategia de copia de seguridad sugerida por Oracle."},
        {"STANDBY_CATALOG_ERR", "Para realizar una copia de seguridad de la base de datos física en espera, se necesita un catálogo de recuperación."},

        {"STORAGE_TYPE",   "Tipo de Almacenamiento"},
        {"OBJECT_TYPE",  "Tipo de Objeto"},
        {"STRATEGY_OVERVIEW", "Estrategias de Copia de Seguridad"},
        {"STRATEGY_OVERVIEW_OSS",   "Sugerido por Oracle:"},
        {"STRATEGY_OVERVIEW_OSS_B1",  "Proporciona una estrategia de copia de seguridad lista para usar basada en el destino de copia de seguridad."},
        {"STRATEGY_OVERVIEW_OSS_B2",  "Configura la ventana de recuperación para la gestión de copia de seguridad"},
        {"STRATEGY_OVERVIEW_OSS_B3",  "Automatiza la gestión de copia de seguridad"},
        {"STRATEGY_OVERVIEW_OSS_B4",  "Planifica copias de seguridad recurrentes e inmediatas"},
        {"STRATEGY_OVERVIEW_CUS",  "Personalizado:"},
        {"STRATEGY_OVERVIEW_CUS_B1",  "Especifique los objetos de los que se va a realizar una copia de seguridad"},
        {"STRATEGY_OVERVIEW_CUS_B2",  "Seleccione un destino de copia de seguridad en cinta o en disco"},
        {"STRATEGY_OVERVIEW_CUS_B3",  "Sustituya los valores de copia de seguridad por defecto"},
        {"STRATEGY_OVERVIEW_CUS_B4",  "Planifique la copia de seguridad"},

        {"OBJECT_INTRO_AL",  "Seleccione los objetos de los que desea realizar la copia de seguridad."},
        {"WHOLE_DATABASE",  "Toda la Base de Datos"},
        {"EXCLUDED_TS_TIP",  "Los siguientes tablespace se excluirán de una copia de seguridad de la base de datos completa: {0}."},
        {"RECOVERY_FILES_DISK",   "Todos los Archivos de Recuperación en el Disco"},
        {"RECOVERY_FILES_DISK_TIP",  "Incluye todos los archive logs y las copias de seguridad de los discos de los que todavía no se ha realizado una "
                                + "copia de seguridad en la cinta."},
        {"DATABASE_NOAL_TIP",  "Sólo puede realizar una copia de seguridad offline de la base de datos completa. Si la base de datos está ABIERTA al "
                             + "realizar la copia de seguridad, se cerrará y montará antes de realizar la copia de seguridad. La base de datos se "
                             + "abrirá después de la realización de la copia de seguridad."},
        {"BACKUP_TYPE",   "Tipo de Copia de Seguridad"},
        {"FULL_OPTION",   "Copia de Seguridad Completa"},
        {"INCREMENTAL_OPTION_0",  "Usar como base de la estrategia de copia de seguridad incremental "},
        {"INCREMENTAL_OPTION_0_TIP", "Copia de Seguridad Incremental (Nivel 0)"},
        {"INCREMENTAL_OPTION_1",  "Copia de Seguridad Incremental"},
        {"INCREMENTAL_OPTION_1_TIP", "Una copia de seguridad incremental acumulativa de nivel 1 incluye todos los bloques cambiados "
                                + "desde la copia de seguridad de nivel 0 más reciente."},
        {"INCREMENTAL_LEVEL",  "Nivel Incremental"},
        {"ROLL_FORWARD",  "Refrescar la última copia del archivo de datos del disco a la hora actual utilizando la copia de seguridad incremental"},
        {"BACKUP_MODE",   "Modo de Copia de Seguridad"},
        {"ONLINE",   "Copia de Seguridad Online"},
        {"ONLINE_INTRO",  "Se puede realizar cuando la base de datos está abierta."},
        {"OFFLINE",   "Copia de Seguridad Offline"},
        {"OFFLINE_INTRO",  "Si la base de datos está abierta al realizar la copia de seguridad, se cerrará y montará antes de realizar la copia "
                      + "de seguridad y después se volverá a abrir una vez realizada la copia de seguridad."},
        {"ADVANCED_HEADER",  "Avanzado"},
        {"PROXY_COPY",   "Copia Proxy"},
        {"PROXY_YES",  "Usar la copia proxy soportada por el software de gestión de medios físicos para realizar una copia de seguridad"},
        {"PROXY_INC_ERROR",  "No está soportada la copia de seguridad incremental de proxy con el nivel 1."},
        {"PROXY_ONLY_NO",  "Si no está soportada la copia proxy de los archivos seleccionados, se realizará una copia de seguridad convencional."},
        {"PROXY_AL_COMPATIBLE_ERROR",  "Para soportar la copia proxy de los archive logs, la versión compatible de la base de datos debe "
                                    + "estar definida en 10.0.0 o superior."},
        {"DELETE_OBSOLETE",  "Suprimir copias de seguridad obsoletas"},
        {"DELETE_OBSOLETE_TIP",  "Suprimir copias de seguridad que ya no son necesarias para cumplir con la política de retención."},
        {"FILES_PER_SET",  "Máximo de Archivos por Juego de Copias de Seguridad"},
        {"SECTION_SIZE",  "Tamaño de Sección"},
        {"SECTION_SIZE_TIP",  "Realiza copias de seguridad de archivos grandes en paralelo utilizando secciones del tamaño especificado. (Este "
                            + "parámetro sustituirá a Tamaño Máximo de Parte de la Copia de Seguridad en Valores de Copia de Seguridad.)"},
        {"FILES_PER_SET_TIP",  "Número máximo de archivos de entrada en cada juego de copias de seguridad."},
        {"MAX_CORRUPT",  "Máximo de Corrupciones Permitidas"},
        {"MAX_CORRUPT_TIP",  "Número máximo de corrupciones físicas permitidas en los archivos de datos."},
        {"TO_DISK_TIP",   "Usar disco como el único almacenamiento para copias de seguridad."},
        {"TO_TAPE_TIP",   "Usar cinta como el único almacenamiento para copias de seguridad."},
        {"TO_BOTH",   "Disco y Cinta"},
        {"TO_BOTH_TIP",   "Usar disco para almacenar la copia de seguridad de la base de datos y los archive logs más recientes para obtener una rápida "
                        + "recuperación completa. Usar cinta para almacenar copias de seguridad antiguas de la ventana de recuperación ampliada."},

        {"TO_BOTH_TIP_NOAL",   "Usar disco para almacenar las copias de seguridad de base de datos más recientes para poder restaurar la copia de "
                                + "seguridad anterior rápidamente. Usar cinta para almacenar las copias de seguridad antiguas de la ventana de "
                                + "recuperación ampliada."},

        {"REC_WINDOW_DISK_TIP",  "Se mantienen las copias de seguridad en disco que son necesarias para realizar una recuperación hasta un momento "
                                + "determinado del día anterior."},
        {"REC_WINDOW",  "Ventana de Recuperación (Días)"},
        {"REC_WINDOW_TAPE_TIP",  "Se mantienen las copias de seguridad en cinta que son necesarias para realizar una recuperación hasta cualquier "
                                + "momento del número de días especificado."},
        {"NUM_TAPES",   "Unidades de Cinta"},
        {"NUM_TAPES_TIP",  "Flujos simultáneos en unidades de cinta"},
        {"EDIT_MMV",   "Editar Parámetros de MMV"},
        {"DISK_OPTIONS",   "Valores de Disco"},
        {"TAPE_OPTIONS",   "Valores de Cinta"},
        {"NO_VALUE",    "No Especificado"},
        {"MMV_EXAMPLE",  "Ejemplo: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},
        {"MMV_EXAMPLE_OSS",  "Ejemplo: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool). "
                           + "Cualquier cambio en los parámetros de biblioteca se guardará en la base de datos."},
        {"MMV_HINT",  "Los cambios en los parámetros de la biblioteca se guardarán en la base de datos."},
        {"MOUNT_TIP",  "Las unidades de cinta se deben montar antes de realizar una copia de seguridad."},
        {"MANUAL_DELETE_DISK_TIP",  "Las copias de seguridad se deben suprimir manualmente para obtener espacio en disco. La base de datos se "
                                  + "bloqueará si se queda sin espacio."},
        {"MANUAL_DELETE_TAPE_TIP",  "Las copias de seguridad se deben suprimir manualmente para obtener espacio en cinta."},

        {"CONFIG_INTRO",   "Seleccione el medio físico de destino para esta copia de seguridad. También puede sustituir los valores de copia de "
                         + "seguridad por defecto."},
        {"SELECT_DEST",   "Seleccione el medio físico de destino para esta copia de seguridad."},
        {"TO_DISK",   "Disco"},
        {"RECOVERY_AREA",   "Área de Recuperación de Flash "},
        {"DISK_LOCATION",   "Ubicación de Copia de Seguridad en Disco"},
        {"TO_TAPE",   "Cinta"},
        {"MMV_PARMS",   "Parámetros de la Biblioteca del Proveedor de Gestión de Medios Físicos (MMV)"},
        {"VIEW_SETTINGS",   "Ver Valores por Defecto"},
        {"OVERRIDE_SETTINGS",   "Sustituir Valores por Defecto"},
        {"OVERRIDE_TIP",   "Los valores cambiados sólo se aplicarán a la copia de seguridad actual."},
        {"TABLESPACES_INTRO",  "Rellene esta tabla con los tablespaces de los que desea realizar una copia de seguridad."},
        {"DATAFILES_INTRO",   "Rellene esta tabla con los archivos de datos de los que desea realizar una copia de seguridad."},

        {"BACKUP_ALL",   "Realizar copia de seguridad también de todos los archive logs en disco"},
        {"DELETE_ALL",   "Suprimir todos los archive logs del disco después de realizar correctamente su copia de seguridad"},
        {"DELETE_AL_INTRO",   "Especifique cuándo se deben suprimir los archive logs después de realizar correctamente su copia de seguridad."},
        {"IMMEDIATELY",   "Inmediatamente después de la copia de seguridad"},
        {"AFTER_DAYS",   "Después del número de días especificado"},
        {"NEVER",   "Nunca"},

        {"AL_BACKUPS",   "Especifique cuántas copias de seguridad necesita para cada archive log."},
        {"NUM_BACKUPS",   "Número de Copias de Seguridad"},
        {"DAYS",   "Días"},

        {"DAILY_PRE10",  "Copia de seguridad completa de la base de datos diaria"},
        {"WEEKLY_PRE10",  "Copia de seguridad completa de la base de datos una vez a la semana y copia de seguridad incremental diaria"},
        {"DAILY_10_DISK",  "Se realizará una copia completa de la base de datos durante la primera copia de seguridad. A continuación, se realizará "
                         + "una copia de seguridad incremental en el disco diariamente. Las copias de seguridad del disco se mantendrán para que "
                         + "siempre pueda realizar una recuperación completa de la base de datos o una recuperación point-in-time hasta un "
                         + "momento determinado del día anterior."},
        {"DAILY_10_TAPE",  "Se realizará una copia completa de la base de datos en la cinta durante la primera copia de seguridad. A continuación, "
                         + "se realizará una copia de seguridad incremental en la cinta diariamente. Se realizará una copia de seguridad de los "
                         + "archive logs en la cinta diariamente."},
        {"DAILY_10_TAPE_NOAL",  "Se realizará una copia completa de la base de datos en la cinta durante la primera copia de seguridad. A "
                                + "continuación, se realizará una copia de seguridad incremental en la cinta diariamente."},
        {"DAILY_10_BOTH",  "Se realizará una copia completa de base de datos durante la primera copia de seguridad. A continuación, se realizará una"
                         + " copia de seguridad incremental en el disco diariamente. Puede seleccionar si realizar copias de seguridad de los "
                         + "archive logs, copia de seguridad incremental o copia completa de base de datos en cinta diariamente. Las copias de "
                         + "seguridad en disco se mantendrán para que siempre pueda realizar una recuperación completa de la base de datos o una "
                         + "recuperación point-in-time hasta un momento determinado del día anterior."},
        {"DAILY_10_BOTH_NOAL",  "Se realizará una copia completa de la base de datos durante la primera copia de seguridad. A continuación, se "
                              + "realizará una copia de seguridad incremental en el disco diariamente. Puede realizar una copia de seguridad de la "
                              + "copia de seguridad incremental en cinta diariamente. Las copias de seguridad en el disco se mantendrán para que "
                              + "siempre pueda restaurar la copia de seguridad anterior."},
        {"DAILY_10_TAPE_OPTIONS",   "Seleccione los elementos de los que desea realizar una copia de seguridad en cinta diariamente."},
        {"NONE",   "Ninguno"},
        {"AL_INC",   "Archive Logs y Copia de Seguridad Incremental"},
        {"AL_FULL",   "Archive Logs y Copia Completa de la Base de Datos"},
        {"INC",   "Copia de Seguridad Incremental"},
        {"WEEKLY_10_TAPE",  "Se realizará una copia completa de la base de datos en la cinta una vez a la semana."},
        {"WEEKLY_10_BOTH",  "Se realizará una copia de seguridad de todos los archivos relacionados con la recuperación del disco una vez a la semana en la cinta."},
        {"DAILY_BACKUP",   "Copia de Seguridad Diaria"},
        {"WEEKLY_BACKUP",   "Copia de Seguridad Semanal"},
        {"DAILY_SCRIPT",   "Script Diario"},
        {"WEEKLY_SCRIPT",   "Script Semanal"},
        {"NOINC_DISK",  "Copia de seguridad completa de la base de datos diaria en el disco."},
        {"NOINC_TAPE",  "Copia de seguridad completa de la base de datos diaria en la cinta."},
        {"NOINC_BOTH",  "Copia de seguridad completa de la base de datos diaria en el disco y copia de seguridad completa de la base de datos en la "
                      + "cinta una vez a la semana."},
        {"BACKUP_START_DATE",  "Especifique un día para iniciar la copia de seguridad."},
        {"BACKUP_START_DATE_10",  "Especifique una fecha para iniciar la copia de seguridad. La primera copia de seguridad tardará bastante, "
                                + "ya que es una copia de seguridad de la base de datos completa. Puede iniciar la copia de seguridad "
                                + "cuando la base de datos esté menos activa."},
        {"BACKUP_DATE",  "Fecha de Inicio"},

        {"BACKUP_TIME_INTRO",  "Especifique una hora para iniciar la copia de seguridad. Puede iniciar la copia de seguridad cuando la "
                             + "base de datos esté menos activa durante el día."},
        {"BACKUP_TIME",  "Hora de Copia de Seguridad Diaria"},
        {"BACKUP_DAY_INTRO",  "Especifique un día para la copia de seguridad semanal. Puede iniciar la copia de seguridad cuando la base de datos "
                            + "esté menos activa durante la semana. La copia de seguridad semanal se planificará para la misma hora que la "
                            + "copia de seguridad diaria."},
        {"BACKUP_DAY",  "Día de Copia de Seguridad Semanal"},
        {"SUNDAY",   "Domingo"},
        {"MONDAY",   "Lunes"},
        {"TUESDAY",   "Martes"},
        {"WEDNESDAY",   "Miércoles"},
        {"THURSDAY",   "Jueves"},
        {"FRIDAY",   "Viernes"},
        {"SATURDAY",   "Sábado"},

        {"DISK_PARALLELISM",   "Paralelismo del Disco"},
        {"NUM_DF_COPY",   "Copias de Seguridad Idénticas de Archivo de Datos"},
        {"NUM_AL_COPY",   "Copias de Seguridad de Archive Logs Idénticas"},
        {"MAX_SET_SIZE",   "Tamaño Máximo del Juego de Copias de Seguridad"},
        {"MAX_PIECE_SIZE",   "Tamaño Máximo de Parte de la Copia de Seguridad"},

        {"JOB_DESC_OSS_DISK_BKP",  "Copia de Seguridad en Disco Sugerida por Oracle"},
        {"JOB_DESC_OSS_TAPE_BKP",  "Copia de Seguridad en Cinta Sugerida por Oracle"},
        {"JOB_DESC_OSS_DISK_TAPE_BKP",  "Copia de Seguridad en Disco y en Cinta Sugerida por Oracle"},
        {"START_IMMEDIATE_REPEAT_ERROR",  "Los trabajos planificados para iniciarse inmediatamente no se pueden definir para repetir."},

        {"JOB_DESC_CUST_WHOLE_BKP",  "Copia de Seguridad de la Base de Datos Completa"},
        {"JOB_DESC_CUST_DF_BKP",  "Copia de Seguridad de Archivos de Datos"},
        {"JOB_DESC_CUST_TS_BKP",  "Copia de Seguridad de Tablespaces"},
        {"JOB_DESC_CUST_ARCH_BKP",  "Copia de Seguridad de Archive Logs"},
        {"JOB_DESC_CUST_REC_BKP",  "Copia de Seguridad de Archivos de Recuperación"},

        {"RMAN_SCRIPT_INTRO",  "El siguiente script de RMAN se genera según la entrada anterior."},
        {"RMAN_SCRIPTS_INTRO",  "Los siguientes archivos de comandos de RMAN se generan según la entrada anterior."},

        {"ORACLE_BACKUP", "Se utilizará Oracle Secure Backup para esta copia de seguridad."},
        {"NO_TAPE_DEVICE_CONFIGURED", "Debe configurar un dispositivo de cinta para realizar la copia de seguridad en cinta. Cancele el asistente, "
                                    + "configure un dispositivo de cinta en Valores de Copia de Seguridad y reinicie el Asistente de Planificación "
                                    + "de Copia de Seguridad."},
        {"NO_TAPE_DRIVES_OSS", "Debe especificar una unidad de cinta para realizar la copia de seguridad en cinta."},
        {"NO_TAPE_DRIVES_OVERRIDE", "Debe especificar una unidad de cinta en Sustituir Valores Actuales para realizar la copia de seguridad en cinta."},
        {"NOT_A_VALID_VALUE",  "El valor debe ser un número."},

//ENCRYPTION
        {"ENCRYPT_ENABLE", "Usar Cifrado de Recovery Manager"},
        {"ENCRYPT_ALGORITHM", "Algoritmo de Cifrado"},
        {"ENCRYPT_TRANSPARENT_MODE", "Las copias de seguridad se cifrarán con Oracle Encryption Wallet"},
        {"ENCRYPT_PASSWORD_MODE", "Las copias de seguridad se cifrarán con la siguiente contraseña"},
        {"ENCRYPT_PASSWORD_INTRO", "Cree una nueva contraseña para que la copia de seguridad cifrada la utilice."},
        {"ENCRYPT_DUAL_TIP", "Al seleccionar los dos modos de cifrado, tendrá la flexibilidad de restaurar una copia de seguridad "
                           + "con Oracle Encryption Wallet o una contraseña."},
        {"ENCRYPT_OEW", "Oracle Encryption Wallet"},
        {"ENCRYPT_NOMODE_ERR", "Especifique un modo de cifrado para proteger la copia de seguridad con cifrado de Recovery Manager."},
        {"ENCRYPT_NOSECURE_ERR", "Ha especificado un modo de cifrado pero no ha elegido proteger la copia de seguridad con el "
                               + "cifrado de Recovery Manager. Elija proteger la copia de seguridad con el cifrado de Recovery Manager "
                               + "o no especifique ning\u00FAn modo de cifrado."},
        {"ENCRYPT_NOPASSWORD_ERR", "Especifique una nueva contraseña para el modo de cifrado por contraseña."},
        {"ENCRYPT_MISMATCHPASSWORD_ERR", "La contraseña y la contraseña de confirmación no coinciden."},
        {"ENCRYPT_TAPE_ERR", "El cifrado sólo está soportado al realizar una copia de seguridad en disco o bien en cinta con "
                           + "Oracle Secure Backup. Especifique un destino de copia de seguridad diferente."},
        {"ENCRYPT_IMAGECOPY_ERR", "No está soportado el cifrado con el tipo de copia de seguridad en disco de copias de imágenes. "
                                + "Defina el tipo de copia de seguridad en disco en juego de copias de seguridad o en juego de copias "
                                + "de seguridad comprimidas."},
        {"ENCRYPT_INTRO", "Puede cifrar la copia de seguridad con Oracle Encryption Wallet, una contraseña proporcionada por el "
                        + "usuario o ambas formas para proteger los datos importantes."},

        {"KBYTES",   "KB"},
        {"MBYTES",   "MB"},
        {"GBYTES",   "GB"},

        {"SCHEDULE_BACKUP_NOMOUNT_ERROR", "La base de datos no está montada. Se debe montar o abrir para poder planificar una copia de seguridad."}
    };

  /**
   * ListResourceBundle calls this method, not application code. It reads the pairs the first time
   * a key is looked up or the keys are enumerated, then answers later lookups from its own map.
   * Most accented letters in the table are literal characters, so they come out right only if
   * javac reads the source in a matching encoding. The Unicode escape in ENCRYPT_NOSECURE_ERR does
   * not depend on the encoding.
   */
  public Object[][] getContents()
  {
      // Returns the shared static array itself, not a new copy. The final modifier fixes only the
      // field's reference, so the rows remain writable arrays. The library's map is built from
      // whatever the array holds at the moment of that first lookup.
      return contents;
  }
}
