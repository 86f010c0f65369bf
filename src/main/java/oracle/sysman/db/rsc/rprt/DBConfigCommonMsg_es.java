/*
 * Supplies Spanish display text, keyed by fixed identifiers, for a database configuration report
 * and comparison screen: titles, headers, prompts, button labels, tab names, column headings,
 * comparison-result labels and option names. As a ListResourceBundle subclass, it hands its
 * key/value table to the standard bundle machinery through getContents. That machinery builds a
 * key lookup from the table on first use, and callers then fetch text by key, for example with
 * getString. The _es suffix on the class name is what lets ResourceBundle.getBundle pick this
 * class for a locale whose language is Spanish. There is no other state, and no call order beyond
 * what the bundle machinery does.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection through its implicit public
 * no-argument constructor, so adding a constructor that takes arguments, and no no-argument one,
 * would stop the bundle from loading. Lookups are exact and case-sensitive, so a key written with
 * different case or spelling is simply not found here. For a key missing from this table, the
 * standard machinery goes on to the parent bundle that getBundle chained, if there is one, and
 * throws MissingResourceException when no bundle has the key.
 */
public class DBConfigCommonMsg_es extends ListResourceBundle
{ 

    /**
     * Returns the field array itself, not a copy. ListResourceBundle calls this method once, when
     * it first builds its internal lookup, and copies each row into a map at that point. Any
     * change to the array after that first lookup is therefore not seen by the same bundle
     * instance. The field is initialised before any code can call this method, so the method never
     * returns null.
     */
    public Object[][] getContents() { return contents; } 

    public final Object[][] contents = {

    // TITLES
    { "COMPARE_FIRST_TITLE",        "Oracle Enterprise Manager - Comparar Configuración de Bases de Datos: Primera Base de Datos" },
    { "COMPARE_SECOND_TITLE",       "Oracle Enterprise Manager - Comparar Configuración de Bases de Datos: Segunda Base de Datos" },
    { "DIFF_REPORT_TITLE",          "Oracle Enterprise Manager - Comparar Configuración de Bases de Datos: Resultados" },
    { "LAST_COLLECTED_CONFIGURATION_TITLE", "Oracle Enterprise Manager - Última Configuración Recopilada" },

    // HEADERS
    { "COMPARE_FIRST_HEADER",         "Comparar Configuración de Bases de Datos: Primera Base de Datos" },
    { "COMPARE_SECOND_HEADER",        "Comparar Configuración de Bases de Datos: Segunda Base de Datos" },
    { "DIFF_REPORT_HEADER",           "Comparar Configuración de Bases de Datos: Resultados" },
    { "LAST_COLLECTED_CONFIGURATION_HEADER","Última Configuración Recopilada" },
    { "SAVED_CONFIGURATION_HEADER",   "Consultando Configuración Guardada" },
    { "DATABASE_CONFIGURATION_HEADER","Configuración de la Base de Datos" },
    { "VIEW_SAVED",                   "Ver Configuración Guardada" },
    { "SEARCH_FOR_DATABASE",          "Buscar Base de Datos" },
    { "SELECT_FIRST_PROMPT",          "Seleccione la primera base de datos que desea comparar." },
    { "SELECT_SECOND_PROMPT",         "Seleccionar Segunda Base de Datos a Comparar" },
    { "SELECT_SECOND_TO_COMPARE_PROMPT",  "Seleccione la segunda base de datos con la que desea comparar " },
    { "FIRST_DATABASE_SELECTED",      "Primera Base de Datos Seleccionada: " },

    { "DATABASE_SHORT_PROMPT",        "Base de Datos " },
    { "HOST_SHORT_PROMPT",            "Host " },
    { "DIFF_FILTER_PROMPT",           "Mostrar Resultados " },
    { "LAST_COLLECTED_AT_PROMPT",     "Última Recopilación de Datos:" },

    // BUTTONS
    { "SHOW_HISTORY_TEXT",            "Mostrar Historial" },
    { "SAVE_BUTTON_TEXT",             "Guardar" },

    { "COMPARE_CONFIG_BUTTON_TEXT",   "Comparar Configuración" },
    { "COMPARE_CONFIG_JOB_BUTTON_TEXT","Comparar con Varias Configuraciones (Trabajo)" },

    { "CANCEL_BUTTON_TEXT",           "Cancelar" },
    { "CONTINUE_BUTTON_TEXT",         "Continuar" }, 
    { "GO_BUTTON_TEXT",               "Ir" }, 
    { "BACK_BUTTON_TEXT",             "Atrás" }, 

    { "COMPARE_BUTTON_TEXT",          "Comparar" }, 
    { "COMPARE_HOST_BUTTON_TEXT",     "Comparar Hosts" }, 

    // FILTER OPTIONS
    { "FILTER_ALL_OPTION",            "Todos" }, 
    { "FILTER_DIFFERENT_OPTION",      "Diferentes" }, 

    // TABS
    { "SUMMARY_TAB",                  "Resumen" }, 
    { "GENERAL_TAB",                  "General" }, 
    { "SGA_TAB",                      "Área Global del Sistema" }, 
    { "INIT_PARAMS_TAB",              "Parámetros de Inicialización" },
    { "TBSP_TAB",                     "Tablespaces" }, 
    { "DATAFILE_TAB",                 "Archivos de Datos" }, 
    { "CONTROLFILE_TAB",              "Archivos de Control" }, 
    { "REDO_TAB",                     "Redo Logs" }, 
    { "ROLLBACK_TAB",                 "Segmentos de Rollback" }, 
    { "HA_TAB",                       "Alta Disponibilidad" }, 
    { "OPTIONS_TAB",                  "Opciones" }, 
    { "LICENSE_TAB",                  "Licencia" }, 

    // DISPLAY NAMES
    { "INIT_PARAMS_DISPLAY_NAME",      "Parámetros de Inicialización" }, 
    { "INIT_PARAMS_HISTORY_DISPLAY_NAME","Historial de Actualizaciones de Parámetros de Inicialización" }, 
    { "DATAFILES_DISPLAY_NAME",        "Archivos de Datos" }, 
    { "REDO_DISPLAY_NAME",             "Redo Logs" }, 
    { "TABLESPACES_DISPLAY_NAME",      "Tablespaces" }, 
    { "INSTANCEINFO_DISPLAY_NAME",     "Información de Instancia y Base de Datos" }, 
    { "CONTROLFILES_DISPLAY_NAME",     "Archivos de Control" }, 
    { "SGA_DISPLAY_NAME",              "Área Global del Sistema" }, 
    { "ROLLBACKSEGS_DISPLAY_NAME",     "Segmentos de Rollback" }, 
    { "HA_DISPLAY_NAME",               "Información de Alta Disponibilidad" }, 
    { "LICENSE_DISPLAY_NAME",          "Licencia" }, 
    { "OPTIONS_DISPLAY_NAME",          "Opciones" }, 
    { "UNKNOWN_DISPLAY_NAME",          "Tipo de Informe Desconocido" }, 


    // MISC
    { "UNKNOWN",                       "Desconocido" }, 
    { "SQL_EXCEPTION",                 "Error de Base de Datos: Excepción SQL" }, 
    { "COLLECTED_FROM_TARGET",         "Recopilado de Destino" }, 
    { "NO_DATA_FOUND",                 "(No se han encontrado datos)" }, 

    // COLUMNS
    { "DATABASE_NAME_COL",      "Nombre de la Base de Datos" },
    { "INSTANCE_NAME_COL",      "Nombre de la Instancia" }, 
    { "GLOBAL_DB_NAME_COL",     "Nombre Global" }, 
    { "DB_VERSION_COL",         "Versión" }, 
    { "HOST_NAME_COL",          "Nombre del Host" }, 
    { "INSTANCE_START_TIME_COL","Hora de Inicio de la Instancia" }, 
    { "RESTRICTED_MODE_COL",    "Modo Restringido" }, 
    { "ARCHIVE_LOG_MODE_COL",   "Modo Archive Log" }, 

    { "PARAMETER_NAME_COL",     "Nombre del Parámetro" }, 
    { "VALUE_COL",              "Valor" }, 
    { "DEFAULT_COL",            "Valor por Defecto" }, 
    { "DELTA_TIME_COL",         "Tiempo Delta" }, 
    { "OPERATION_COL",          "Operación" }, 
    { "NAME_COL",               "Nombre" }, 
    { "OLD_VALUE_COL",          "Valor Anterior" }, 
    { "NEW_VALUE_COL",          "Valor Nuevo" }, 

    { "SIZE_COL",               "Tamaño" }, 
    { "STATUS_COL",             "Estado" }, 
    { "TYPE_COL",               "Tipo" }, 
    { "EXT_MANAGEMENT_COL",     "Gestión de Extensiones" }, 
    { "ALLOCATION_COL",         "Asignación" }, 
    { "ENABLE_LOGGING_COL",     "Activar Registro" }, 
    { "SIZE_M_COL",             "Tamaño (MB)" }, 
    { "FREE_PCT_COL",           "Porcentaje Libre" }, 
    { "INIT_EXT_K_COL",         "Extensión Inicial (KB)" }, 
    { "INCREASE_PCT_COL",       "Porcentaje de Aumento" }, 
    { "MAXIMUM_EXTENTS_COL",    "Extensiones Máximas" }, 
    { "BLOCK_SIZE_COL",         "Tamaño del Bloque (B)" }, 
    { "FILE_NAME_COL",          "Nombre de Archivo" }, 
    { "TABLESPACE_COL",         "Tablespace" }, 
    { "AUTO_COL",               "Extensión Automática" }, 
    { "INCREMENT_BLOCKS_COL",   "Incremento (Bloques)" }, 
    { "MAX_FILE_SIZE_M_COL",    "Tamaño Máximo (MB)" }, 
    { "GROUP_NUM_COL",          "Número de Grupo" }, 
    { "MEMBERS_COL",            "Miembros" }, 
    { "LOG_FILE_COL",           "Archivo Log" }, 
    { "ARCHIVED_COL",           "Archivado" }, 
    { "SIZE_K_COL",             "Tamaño (KB)" }, 
    { "SEQUENCE_NUM_COL",       "Número de Secuencia" }, 
    { "FIRST_CHANGE_NUM_COL",   "Número de Primer Cambio" }, 
    { "CREATION_DATE_COL",      "Fecha de Creación" }, 
    { "LAST_CHANGE_SCN_COL",    "SCN de Último Cambio" }, 
    { "LAST_MODIFIED_AT_COL",   "Fecha de Modificación" }, 
    { "EXTENTS_COL",            "Extensiones" }, 
    { "INITIAL_SIZE_K_COL",     "Tamaño Inicial (KB)" }, 
    { "NEXT_SIZE_K_COL",        "Siguiente Tamaño (KB)" }, 

    { "MAXIMUM_SESSIONS_COL",   "Máximo de Sesiones" }, 
    { "WARNING_SESSIONS_COL",   "Sesiones de Advertencia" }, 
    { "CURRENT_SESSIONS_COL",   "Sesiones Actuales" }, 
    { "HIGHWATER_SESSIONS_COL", "Sesiones de Límite Superior" }, 
    { "MAXIMUM_USERS_COL",      "Máximo de Usuarios" }, 

    { "PARAMETER_COL",          "Parámetro" }, 
    { "LAST_COLLECTION_TIME_COL","Última Recopilación" }, 
    { "RESULT_COL",             "Resultado" }, 
    { "FIRST_DATABASE_COL",     "Primera Base de Datos: {0}" }, 
    { "SECOND_DATABASE_COL",    "Segunda Base de Datos: {0}" }, 

    // TABLESPACE FIELDS, HA INFO AND COMPARE RESULTS
    { "TABLESPACE_NAME",             "Nombre de Tablespace" },
    { "ALLOCATION_TYPE",             "Asignación" },
    { "CONTENTS",                    "Contenido" },
    { "EXTENT_MANAGEMENT",           "Gestión de Extensiones" },
    { "INCREMENT_BY",                "Porcentaje de Aumento" },
    { "INITIAL_EXT_SIZE",            "Tamaño de Extensión Inicial" },
    { "LOGGING",                     "Activar Registro" },
    { "MAX_EXTENTS",                 "Extensiones Máximas" },
    { "NEXT_EXTENT",                 "Siguiente Extensión" },
    { "STATUS",                      "Estado" },
    { "TABLESPACE_SIZE",             "Tamaño del Tablespace" },
    { "TABLESPACE_USED_SIZE",        "Tamaño Usado del Tablespace" },
    { "FIRST_DB",                    "Primera Base de Datos" },
    { "SECOND_DB",                   "Segunda Base de Datos" },
    { "FIRST_RACINST",               "Primera Instancia de Base de Datos de Cluster" },
    { "SECOND_RACINST",              "Segunda Instancia de Base de Datos de Cluster" },
    { "RAC_PROMPT",                  "Instancia de Base de Datos de Cluster" },
    { "FORCE_LOGGING_COL",           "Registro Forzoso" },
    { "MTTR_COL",                    "Tiempo de Recuperación de Instancia (segundos)" },
    { "LAST_BACKUP_COL",             "Última Copia de Seguridad" },
    { "CTL_AUTOBACKUP_STATE_COL",    "Copia de Seguridad Automática del Archivo de Control" },
    { "CTL_AUTOBACKUP_FORMAT_COL",   "Formato de Copia de Seguridad Automática del Archivo de Control" },
    { "REC_AREA_LOC_COL",            "Ubicación del Área de Recuperación de Flash" },
    { "REC_AREA_SIZE_COL",           "Tamaño del Área de Recuperación de Flash (bytes)" },
    { "COMP_RESULT_SAME",            "Igual" },
    { "COMP_RESULT_DIFF",            "Diferente" },
    { "COMP_RESULT_NOTINFIRST",      "No en Primera" },
    { "COMP_RESULT_NOTINSECOND",     "No en Segunda" },
    { "SAME",                        "Igual" },
    { "DIFFERENT",                   "Diferente" },
    { "RIGHT_ONLY",                  "No en Primera" },
    { "LEFT_ONLY",                   "No en Segunda" },
    { "TABLESPACE_DDP",              "Tablespace: {0}"},
    { "DATAFILE_DDP",                "Archivo de Datos: {0}"},
    { "CONTROLFILE_DDP",             "Archivo de Control: {0}"},
    { "REDOLOG_DDP",                 "Redo Log: {0}"},
    { "ROLLBACKSEG_DDP",             "Segmento de Rollback: {0}"},

    { "RAC_CHOICE",                  "Ver Instancia" },
    { "UNAVAILABLE",                 "No Disponible" },

    // TIME STAMPS
    { "TIME_DETECTED",          "Hora de Detección" }, 

    { "SNAPSHOT_UNAVAILABLE", "Información de Configuración No Disponible."},


    /**
     * Column name constants
     */
     { "DATABASE_NAME",           "Nombre de la Base de Datos" },
     { "INSTANCE_NAME",           "Nombre de la Instancia" },
     { "GLOBAL_NAME",             "Nombre Global" },
     { "BANNER",                  "Versión" },
     { "HOST_NAME",               "Nombre del Host" },
     { "STARTUP_TIME",            "Hora de Inicio de la Instancia" },
     { "LOGINS",                  "Modo Restringido" },
     { "LOG_MODE",                "Modo Archive Log" },
     { "OPEN_MODE",               "Modo Sólo Lectura" },

     /**
     * DBINFO specific
     */
    { "DEFAULT_TEMP_TABLESPACE",            "Tablespace Temporal por Defecto" },
    { "CHARACTERSET",                       "Juego de Caracteres" },
    { "NATIONAL_CHARACTERSET",              "Juego de Caracteres Nacional" },
    { "BIGFILE",                            "Archivo Grande" },
    { "BLOCK_SIZE",                         "Tamaño del Bloque" },
    { "MIN_EXTENTS",                        "Extensiones Mínimas" },
    { "MIN_EXTLEN",                         "Tamaño de Extensión Mínima" },
    { "SEGMENT_SPACE_MANAGEMENT",           "Gestión de Espacio de Segmento" },

     /**
     * Datafile specific
     */
    { "FILE_NAME",                          "Nombre de Archivo" },
    { "AUTOEXTENSIBLE",                     "Extensión Automática" }, 
    { "FILE_SIZE",                          "Tamaño de Archivo" }, 
    { "MAX_FILE_SIZE",                      "Tamaño Máximo de Archivo" }, 
    { "OS_STORAGE_ENTITY",                  "Entidad de Almacenamiento del Sistema Operativo" }, 

    /**
     * Controlfile specific
     */
    { "CHANGE_NUM",                         "Número de Cambio" }, 
    { "CREATION_DATE",                      "Fecha de Creación" }, 
    { "MOD_DATE",                           "Fecha de Modificación" }, 

    /**
     * Redolog specific
     */
    { "SEQUENCE_NUM",                       "Número de Secuencia" }, 
    { "GROUP_NUM",                          "Número de Grupo" }, 
    { "ARCHIVED",                           "Archivado" }, 
    { "FIRST_CHANGE_SCN",                   "Primer Cambio SCN" }, 
    { "LOGSIZE",                            "Tamaño de Log" }, 
    { "MEMBERS",                            "Miembros" }, 
    { "THREAD_NUM",                         "Número de Thread" }, 

    /**
     * Rollbackseg specific
     */
    { "ROLLNAME",                           "Nombre de Segmento" }, 
    { "AVEACTIVE",                          "Media de Activas" }, 
    { "AVESHRINK",                          "Media de Reducción" }, 
    { "EXTENTS",                            "Extensiones" }, 
    { "HWMSIZE",                            "Tamaño del Límite Superior" }, 
    { "INITIAL_SIZE",                       "Tamaño Inicial" }, 
    { "MAXIMUM_EXTENTS",                    "Extensiones Máximas" }, 
    { "MINIMUM_EXTENTS",                    "Extensiones Mínimas" }, 
    { "NEXT_SIZE",                          "Siguiente Tamaño" }, 
    { "OPTSIZE",                            "Tamaño Óptimo" }, 
    { "PCT_INCREASE",                       "Porcentaje de Incremento" }, 
    { "ROLLSIZE",                           "Tamaño del Segmento" }, 
    { "SHRINKS",                            "Reducciones" }, 
    { "WRAPS",                              "Reajustes" }, 
    { "REFRESH",                            "Refrescar" }, 

    /**
     * Options info
     */
    { "OPTION_NAME",                        "Opción" }, 
    { "SELECTED",                           "Seleccionado" }, 
    { "CONFIGURED",                         "Configurado" }, 

    /**
     * Size headers and option names
     */
    { "HWMSIZE_M",                          "Tamaño del Límite Superior (MB)" }, 
    { "MIN_EXTLEN_K",                       "Tamaño de Extensión Mínima (KB)" }, 
    { "USED_SIZE_M",                        "Tamaño Usado (MB)" }, 
    { "EM_REPOSITORY",                      "Repositorio de EM" }, 
    { "INTER_MEDIA",                        "Oracle Intermedia" }, 
    { "JSERVER",                            "Oracle JVM" }, 
    { "LABEL_SECURITY",                     "Oracle Label Security" }, 
    { "OLAP",                               "Oracle OLAP" }, 
    { "ORACLE_DATA_MINING",                 "Oracle Data Mining" }, 
    { "ORACLE_TEXT",                        "Oracle Text" }, 
    { "SAMPLE_SCHEMA",                      "Esquemas de Ejemplo" }, 
    { "SPATIAL",                            "Oracle Spatial" }, 
    { "ULTRA_SEARCH",                       "Oracle Enterprise Search" }, 
    { "XDB",                                "Oracle XML DB" }, 

    };

} /* end Class DBConfigCommonMsg_es */
