/*
 * Supplies the Spanish user-interface text for screens that manage database optimizer statistics.
 * These screens include the gather, delete, restore, lock and unlock wizards, the automatic
 * statistics job and task settings, the reports and the global and object-level preferences. The
 * class is a java.util.ListResourceBundle, so ResourceBundle.getBundle can pick it for a Spanish
 * locale by its _es name suffix. The inherited lookup machinery calls getContents to read the
 * key/text pairs. Callers then fetch text by key with getString or getObject. Keys not found here
 * are looked up in the parent bundle chain, and a key found nowhere throws
 * MissingResourceException.
 */
package oracle.sysman.db.rsc.stats;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the static table, so every instance returns the same text. The
 * ResourceBundle cache normally supplies a single loaded instance per base name and locale rather
 * than callers constructing it directly.
 */
public class StatsMsg_es extends ListResourceBundle
{

    /**
     * Overrides the one abstract method of ListResourceBundle. The base class calls it to build
     * its key-to-value table before answering lookups, so this method must not return null. Each
     * row it returns must have a non-null String key at index 0 and a non-null value at index 1,
     * or loading the bundle fails with a NullPointerException.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so every instance hands the base
        // class the same rows. Changing an element of this array in place would change it for all
        // users of the class, provided the change happens before the base class has read the
        // table.
        return contents;
    }
         
    /**
     * Each inner array is one pair: a stable lookup key that code in other locale bundles is
     * expected to share, followed by the Spanish text shown to the user. Keys must be unique; when
     * ListResourceBundle builds its lookup table from these rows, a repeated key would leave only
     * one of its texts reachable. Values are returned exactly as written, including the leading
     * space in RUN_DURATION and the trailing space in REPORT_HDR. Texts containing {0} or {1},
     * such as JOB_SUBMITTED or SCHED_JOB_DEFAULT_DESC, carry numbered placeholders that the caller
     * fills in after lookup, for example a job name for {0}. RESULTSET_SIZE_EXCEEDED writes its
     * quotes as doubled apostrophes, which a java.text.MessageFormat pass would reduce to single
     * quotes.
     */
    static final Object[][] contents  = {
    {"YES", "SÍ"},
    {"NO", "NO"},
    {"TRAIN_OBJECTS", "Objetos"},
    {"TRAIN_ACTION", "Acción"},
    {"TRAIN_SCOPE", "Ámbito"},
    {"TRAIN_OPTIONS", "Opciones"},
    {"TRAIN_CUSTOM_OPTIONS", "Personalizar Opciones"},
    {"TRAIN_TIME_OPTIONS", "Hora de Restauración"},
    {"TRAIN_SCHEDULE", "Planificar"},
    {"TRAIN_REVIEW", "Revisar"},

    {"ACTION_OVERVIEW", "Las estadísticas del optimizador se utilizan para seleccionar el mejor plan de ejecución para cada sentencia SQL. Unas estadísticas del optimizador actualizadas pueden mejorar enormemente el rendimiento de las sentencias SQL."},

    {"ACTION_AUTO_JOB", "El trabajo GATHER_STATS_JOB actualiza las estadísticas del optimizador para los objetos con estadísticas antiguadas o sin estadísticas. Se ejecuta dentro de la ventana de mantenimiento de forma regular."},

    {"ACTION_HDR", "Gestionar Estadísticas del Optimizador"},

    {"CONFIG_HDR", "Trabajo GATHER_STATS_JOB Definido por Oracle"},

    {"CONFIGURATION", "Configuración"},

    {"LAST_RUN_HDR", "Última Ejecución"},

    {"CONFIG_BTN", "Configurar"},

    {"AUTOMATED_TASK", "Estado del Trabajo"},

    {"LAST_RUN", "Hora"},

    {"LAST_RUN_STATUS", "Estado"},

    {"NEXT_RUN", "Siguiente Ejecución"},

    {"WINDOW_NEXT_RUN", "Grupo de Ventanas para Siguiente Ejecución"},

    {"RUN_HISTORY", "Ejecuciones Anteriores"},

    {"RETENTION_PERIOD", "Período de Retención"},

    {"RETENTION_PERIOD_TIP", "Número de días que se mantiene el historial de estadísticas del optimizador."},

    {"RETENTION", "Historial de Estadísticas"},

    {"AUTOMATED_TASK_ENABLED", "Activado"},
    {"AUTOMATED_TASK_DISABLED", "Desactivado"},

    {"RETENTION_PERIOD_UNIT", "Días"},

    {"DEFAULT_OPTIONS_HDR", "Opciones por Defecto de Estadísticas del Optimizador"},

    {"EDIT", "Editar"},
    {"GATHER_OPTIONS", "Opciones de Recopilación"},
    {"ESTIMATE_PERCENTAGE", "Porcentaje Estimado"},
    {"INVALIDATE_CURSORS", "Invalidación de Cursor"},
    {"CASCADE", "Cascada"},
    {"DEGREE_PARALLELISM", "Grado de Paralelismo"},
    {"DEGREE_DEFINED", "Grado"},
    {"CREATE_HIST", "Histogramas"},
    {"GRANULARITY", "Granularidad"},
    {"GRANULARITY_TIP", "Granularidad de las estadísticas del optimizador que se recopilan, sólo en caso de que la tabla esté particionada"},
    {"GLOBAL", "Global"},
    {"GLOBAL_TIP", "Estadísticas del optimizador globales"},
    {"DEFAULT", "Valor por Defecto"},
    {"DEFAULT_TIP", "Estadísticas del optimizador a nivel global y de partición"},
    {"ALL", "Todo"},
    {"ALL_TIP", "Estadísticas a nivel global, de partición y de subpartición"},
    {"PARTITION", "Partición"},
    {"PARTITION_TIP", "Estadísticas del optimizador a nivel de partición"},
    {"SUBPARTITION", "Subpartición"},
    {"SUBPARTITION_TIP", "Estadísticas del optimizador a nivel de subpartición"},
    {"AUTO", "Automático"},
    {"AUTO_TIP", "Oracle determina la granularidad basándose en el tipo de partición."},
    {"GLOBAL_AND_PARTITION", "Global y Partición"},
    {"GLOBAL_AND_PARTITION_TIP", "Estadísticas del optimizador a nivel global y de partición"},
    {"TARGET_OBJECT_CLASS", "Clase de Objeto de Destino"},
    {"OPERATIONS", "Operaciones"},
    {"ACTION_GATHER", "Recopilar Estadísticas del Optimizador"}, 
    {"ACTION_GATHER_DEFAULTS", "Opciones de Recopilación de Estadísticas Globales"},
    {"ACTION_DELETE", "Suprimir Estadísticas del Optimizador"}, 
    {"ACTION_RESTORE", "Restaurar Estadísticas del Optimizador"}, 
    {"ACTION_LOCK", "Bloquear Estadísticas del Optimizador"}, 
    {"ACTION_UNLOCK", "Desbloquear Estadísticas del Optimizador"},
    {"ACTION_GATHER_OP", "recopilar estadísticas del optimizador"}, 
    {"ACTION_DELETE_OP", "suprimir estadísticas del optimizador"}, 
    {"ACTION_RESTORE_OP", "restaurar estadísticas del optimizador"}, 
    {"ACTION_LOCK_OP", "bloquear estadísticas del optimizador"}, 
    {"ACTION_UNLOCK_OP", "desbloquear estadísticas del optimizador"},
    {"ACTION_GATHERED", "recopiladas"}, 
    {"ACTION_DELETED", "suprimidas"}, 
    {"ACTION_RESTORED", "restauradas"}, 
    {"ACTION_LOCKED", "bloqueadas"}, 
    {"ACTION_UNLOCKED", "desbloqueadas"},
    {"ACTION_GATHER_DESC", "Recopilar"},
    {"ACTION_DELETE_DESC", "Suprimir"},
    {"ACTION_RESTORE_DESC", "Restaurar"},
    {"ACTION_LOCK_DESC", "Bloquear"},
    {"ACTION_UNLOCK_DESC", "Desbloquear"},
    {"UPDATE_RETENTION_FAILED_EXC", "Fallo al guardar el período de retención con la siguiente excepción: {0}"},
    {"SYS_PRIVS", "Un usuario SYS o un usuario con los privilegios ALTER en el trabajo definido por Oracle o el privilegio CREATE ANY JOB puede configurar y ver el trabajo definido por Oracle"},
    {"SYS_PRIVS2", "Un usuario SYS o un usuario con los privilegios ALTER en el trabajo definido por Oracle puede configurar y ver el trabajo definido por Oracle"},
    {"SYSDBA_PRIVS", "Se necesitan privilegios SYSDBA para configurar y ver el trabajo definido por Oracle"},
    {"SYSDBA_OPER_PRIVS", "Se necesitan privilegios SYSDBA o SYSOPER para configurar y ver el trabajo definido por Oracle"},
    {"RUN_DURATION", " Duración (min.)"},
    {"REPORT_OPERATIONS", "Operaciones Estadísticas (Últimas 24 horas)"},
    {"REPORT_ANALYZED_OBJECTS", "Objetos Analizados"},
    {"REPORT_STALE_OBJECTS", "Objetos con Estadísticas Anticuadas"},
    {"REPORT_LOCKED_OBJECTS", "Objetos con Estadísticas Bloqueadas"},
    {"REPORT_HDR", "Estado Actual "},
    {"REPORT", "Ver"},
    {"RELATED_LINKS", "Enlaces Relacionados"},
    {"INSUFFICIENT_PRIVS", "Necesita privilegios CREATE JOB o CREATE ANY JOB para ejecutar los asistentes"},
    {"AUTO_OBJECTS_ANALYZED", "Objetos Analizados"},
    {"RELATED_LINK", "Enlaces Relacionados"},
    {"SCHEDULER_JOB_LINK", "Planificador de Trabajos"},
    {"UNAVAILABLE", "No Disponible"},

    {"OBJECT_STATUS", "Estado del Objeto"},
    {"STALE_PERCENTAGE", "Porcentaje Anticuado"},
    {"STALE_DEFINED_PERCENTAGE", "Porcentaje"},
  
    {"CONFIGURE_STATS_HDR", "Gestionar Estadísticas del Optimizador: Configuración"},
    {"CONFIGURE_AUTOMATED_TASK", "Configurar Tarea Automática"}, 
    {"ENABLE_AUTOMATED_TASK", "Activar Tarea Automática"}, 
    {"DISABLE_AUTOMATED_TASK", "Desactivar Tarea Automática"},
    {"CONFIGURE_RETENTION_PERIOD", "Período de Retención (Días)"},
    {"STATS_HISTORY_AVAILABILITY", "Historial de Primeras Estadísticas Disponibles"},  


    {"REPORT_OPERATIONS_HDR", "Operaciones Estadísticas"},
    {"REPORT_OBJ_ANALYZED_HDR", "Objetos Analizados"},
    {"REPORT_OBJ_STALE_STATS_HDR", "Objetos con Estadísticas Anticuadas"},
    {"REPORT_OBJ_LOCKED_STATS_HDR", "Objetos con Estadísticas Bloqueadas"},

    {"REPORT_OP_OPERATION", "Operación"},
    {"REPORT_OP_TARGET", "Objeto"},
    {"REPORT_OP_START_TIME", "Hora de Inicio"},
    {"REPORT_OP_DURATION", "Duración (Min.)"},
    {"REPORT_OP_STATUS", "Estado"},

    { "REPORT_OBJECT_STATUS","Estado del Objeto"},
    { "REPORT_OBJECT_ANALYZED", "Analizado"},
    { "REPORT_OBJECT_STALE", "Anticuado"},
    { "REPORT_OBJECT_MISSING", "Falta"},

    {"REPORT_OBJECT", "Objeto"},
    {"REPORT_SCHEMA", "Esquema"},
    {"REPORT_PARTITION", "Partición"},
    {"REPORT_SUBPARTITION", "Subpartición"},
    {"REPORT_OBJECT_TYPE", "Tipo"},
    {"REPORT_LAST_ANALYZED", "Último Análisis"},
    {"REPORT_OBJECT_LOCKED", "Bloqueado"},
    {"REPORT_ELAPSED_TIME", "Tiempo Transcurrido"},
    {"REPORT_SAMPLE_PCT_USED", "Ejemplo (%)"},
    {"REPORT_NUM_TIMES_ANALYZED", "Número de Veces Analizado"},
    {"REPORT_STALENESS", "Motivo"},
    {"REPORT_LAST_SUCCESS_ANALYZED", "Último Análisis Correcto"},
    {"REPORT_STATUS_LAST_ANALYZED", "Estado del Último Análisis"},
    {"REPORT_LOCK_TYPE", "Tipo de Estadísticas"},

    {"REPORT_LAST", "Último Informe"},
    {"REPORT_HOURS", "Horas"},
    {"REPORT_DAYS", "Días"},
    {"MSG_NO_REPORT_LAST", "No se ha especificado el período del último informe."},
    {"MSG_REPORT_LAST_NAN", "El valor de último informe debe ser un número mayor que 0."},

    {"REPORT_ACTION", "Acción"},
    {"REPORT_REASON", "Motivo"},

    {"REPORT_ACTION_ERROR", "La operación no está permitida para el tipo de objeto seleccionado"},

    {"GATHER_LOCKED_OBJ", "La operación de recopilación de estadísticas del optimizador no se puede ejecutar en objetos con estadísticas del optimizador bloqueadas"},
    
    {"RESTORE_LOCKED_OBJ", "Las estadísticas del optimizador del objeto seleccionado están bloqueadas. Debe seleccionar la opción para restaurar estadísticas del optimizador de objetos bloqueados en el paso Ámbito. Haga clic en Atrás para ir al paso Ámbito."},

    {"DELETE_LOCKED_OBJ", "Las estadísticas del optimizador del objeto seleccionado están bloqueadas. Debe seleccionar la opción para suprimir estadísticas del optimizador de objetos bloqueados en el paso Ámbito. Haga clic en Atrás para ir al paso Ámbito."},
    
    { "PENDING", "Pendiente"},
    { "BEING_PROC", "En Proceso"}, 
    { "COMPLETED", "Terminado"},
    { "TIMEOUT", "Timeout"},
    { "ERROR",  "Error"},
    { "MISSING", "Falta"},
    { "STALE", "Anticuado"},

    {"EDIT_DEFAULTS_HDR", "Opciones de Recopilación de Estadísticas Globales"}, 
    {"RESET_DEFAULTS","Restablecer Valores por Defecto"},
    {"GATHER_STATS_DEFAULTS", "Recopilar Opciones por Defecto de Estadísticas del Optimizador"},
    {"EDIT_DEFAULTS_INSTR", "Oracle recomienda utilizar el método de recopilación automática para las opciones de Recopilar Objetos cuando utilice el proceso Recopilar Estadísticas del Optimizador para bases de datos y esquemas. Si decide no utilizar la recopilación automática, se definen los valores por defecto para las demás opciones. El cambio de opciones afectará al trabajo GATHER_STATS_JOB definido por Oracle y a los trabajos definidos por los usuarios."},
    {"EDIT_DEFAULTS_FAILED_EXC", "Fallo al guardar las opciones por defecto con la siguiente excepción: {0}"},
    {"RESET_DEFAULTS_FAILED_EXC", "Fallo al restablecer las opciones por defecto con la siguiente excepción: {0}"},
    {"DEGREE_WARNING", "El grado es un porcentaje y debe estar entre 0 y 100."},
    {"ESTIMATE_WARNING", "La estimación es un porcentaje y debe estar entre 0 y 100."},


    {"TRUE_LABEL", "Verdadero"},
    {"FALSE_LABEL", "Falso"},
    {"INV_CURSORS", "Inmediato"},
    {"INV_CURSORS_TIP", "Oracle invalida los cursores relevantes inmediatamente después de refrescar la estadísticas para cada objeto"},
    {"NOT_INV_CURSORS", "Ninguno"},
    {"NOT_INV_CURSORS_TIP", "Los cursores no se han invalidado después de refrescar las estadísticas"},
    {"CASCADE_AUTO", "Automático (recomendación de Oracle)"},
    {"CASCADE_AUTO_TIP", "Oracle determina si se recopilan estadísticas del optimizador de índice"},
    {"INVALIDATE_AUTO", "Automático (recomendación de Oracle)"},
    {"INVALIDATE_AUTO_TIP", "Oracle determina cuándo invalidar cursores dependientes"},
    {"COMPUTE_PERCENTAGE", "100%"},
    {"COMPUTE_PERCENTAGE_TIP", "Calcular estadísticas del optimizador basadas en todas las filas de los objetos seleccionados"},
    {"AUTO_PERCENTAGE", "Automático (recomendación de Oracle)"},
    {"AUTO_PERCENTAGE_TIP", "Oracle determina el mejor tamaño de ejemplo para una buena estadística del optimizador"},
    {"AUTO_DEGREE", "Automático"},
    {"AUTO_DEGREE_TIP", "Oracle determina el grado de paralelismo automático"},
    {"DEGREE_DEFAULTED", "Valor por Defecto"},
    {"DEGREE_DEFAULTED_TIP", "Basado en valores por defecto en los parámetros de inicialización"},
    {"DEGREE_NULL", "Valor por Defecto de Tabla"},
    {"DEGREE_NULL_TIP", "Utilice el valor por defecto de tabla especificado por la cláusula de grado en la sentencia CREATE TABLE o ALTER TABLE"},  

    {"COLUMNS", "Columnas"},
    {"HISTOGRAMS_SIZE", "Tamaño"},
    {"HISTOGRAMS_SIZE_NOT_SPEC", "No Especificado"},
    {"HISTOGRAMS_SIZE_REPEAT", "REPEAT"},
    {"HISTOGRAMS_SIZE_REPEAT_TIP", "Recopila histogramas sólo en las columnas que ya tienen histogramas"},
    {"HISTOGRAMS_SIZE_AUTO", "AUTO"},
    {"HISTOGRAMS_SIZE_AUTO_TIP", "Oracle determina las columnas para recopilar histogramas basados en la distribución de datos y la carga de trabajo de las columnas"},
    {"HISTOGRAMS_SIZE_SKEWONLY", "SKEWONLY"},
    {"HISTOGRAMS_SIZE_SKEWONLY_TIP", "Oracle determina las columnas para recopilar histogramas basados en la distribución de datos de las columnas"},
    {"HISTOGRAMS_SIZE_INTEGER", "Entero"},
    {"HISTOGRAMS_SIZE_INTEGER_TIP", "Número de cubos de histograma en el rango [1, 254]"},
    
    {"SIZE_WARNING", "El tamaño de creación de histogramas es un número y debe estar entre 1 y 254."},
    {"CREATE_HIST_WARNING", "Introduzca un valor para los histogramas"},
    {"TARGET_OBJECT_CLASS_AUTO", "Automático (recomendación de Oracle)"},
    {"TARGET_OBJECT_CLASS_AUTO_TIP", "Oracle determina los objetos que se deben analizar"},
    {"TARGET_OBJECT_CLASS_ALL", "Todo"},
    {"TARGET_OBJECT_CLASS_ALL_TIP", "Todos los objetos de la base de datos"}, 
    {"TARGET_OBJECT_CLASS_ORACLE", "Oracle"},
    {"TARGET_OBJECT_CLASS_ORACLE_TIP", "Sólo los objetos en esquemas de componentes del sistema Oracle "}, 

    {"OPTIONS_UPDATED", "Las opciones de estadísticas se han actualizado correctamente."},
    {"OPTIONS_RESET", "Las opciones de estadísticas se han restablecido correctamente a los valores por defecto recomendados de Oracle."},
    {"STATS_OPTIONS_SHOW_SQL", "Opciones de Estadísticas: Mostrar SQL"},
    {"STALE_PERCENTAGE_WARNING", "El porcentaje anticuado es un porcentaje y debe estar entre 0 y 100."},

    {"LOCK_SCOPE_HDR", "Bloquear Estadísticas del Optimizador: Ámbito"},
    {"LOCK_OBJECTS_HDR", "Bloquear Estadísticas del Optimizador: Objetos"},
    {"LOCK_SCHEDULE_HDR", "Bloquear Estadísticas de Optimizador: Planificar"},
    {"LOCK_REVIEW_HDR", "Bloquear Estadísticas del Optimizador: Revisar"},

    {"UNLOCK_SCOPE_HDR", "Desbloquear Estadísticas del Optimizador: Ámbito"},
    {"UNLOCK_OBJECTS_HDR", "Desbloquear Estadísticas del Optimizador: Objetos"},
    {"UNLOCK_SCHEDULE_HDR", "Desbloquear Estadísticas del Optimizador: Planificar"},
    {"UNLOCK_REVIEW_HDR", "Desbloquear Estadísticas del Optimizador: Revisar"},

    {"DELETE_SCOPE_HDR", "Suprimir Estadísticas del Optimizador: Ámbito"},
    {"DELETE_OBJECTS_HDR", "Suprimir Estadísticas del Optimizador: Objetos"},
    {"DELETE_SCHEDULE_HDR", "Suprimir Estadísticas del Optimizador: Planificar"},
    {"DELETE_REVIEW_HDR", "Suprimir Estadísticas del Optimizador: Revisar"},
    {"DELETE_INSTR1", "La supresión de estadísticas del optimizador del diccionario puede tener un impacto negativo en el optimizador basado en costos, por lo que esta operación se debe realizar con cuidado. "},
    {"DELETE_INSTR2", "Sin embargo, la supresión de estadísticas del optimizador puede resultar útil en determinadas circunstancias. Para obtener más información sobre cuándo suprimir estadísticas, consulte Oracle Database Performance Tuning Guide." },
    {"DELETE_INSTR3", "Es muy probable que las estadísticas recopiladas de objetos muy volátiles no sean adecuadas y tengan un impacto negativo en el rendimiento de las consultas. La supresión y el bloqueo de las estadísticas en el objeto forzaría la recopilación dinámica de estadísticas durante la optimización de la consulta." },
    {"DELETE_WARNING", "Advertencia"},

    {"GATHER_SCOPE_HDR", "Recopilar Estadísticas del Optimizador: Ámbito"},
    {"GATHER_OBJECTS_HDR", "Recopilar Estadísticas del Optimizador: Objetos"},
    {"GATHER_OPTIONS_HDR", "Recopilar Estadísticas del Optimizador: Opciones"},
    {"GATHER_SCHEDULE_HDR", "Recopilar Estadísticas del Optimizador: Planificar"},
    {"GATHER_REVIEW_HDR", "Recopilar Estadísticas del Optimizador: Revisar"},

    {"RESTORE_SCOPE_HDR", "Restaurar Estadísticas del Optimizador: Ámbito"},  
    {"RESTORE_OBJECTS_HDR", "Restaurar Estadísticas del Optimizador: Objetos"},
    {"RESTORE_OPTIONS_HDR", "Restaurar Estadísticas del Optimizador: Opciones"},
    {"RESTORE_SCHEDULE_HDR", "Restaurar Estadísticas del Optimizador: Planificar"},
    {"RESTORE_REVIEW_HDR", "Restaurar Estadísticas del Optimizador: Revisar"},

    {"OBJECTS_ADD_HDR_SCHEMA", "Objetos: Agregar Esquemas"},
    {"OBJECTS_ADD_HDR_TABLE", "Objetos: Agregar Tablas"},
    {"OBJECTS_ADD_HDR_INDEX", "Objetos: Agregar Índices"},

    {"AUTO_TASK_STATUS", "Estado de Trabajo Definido por Oracle"},

    {"SHOW_SQL_HDR", "Revisar: Mostrar SQL"},

    {"SCOPE_INTRO", "Seleccione el tipo de objeto para el que desea {0}."},

    {"SCOPE_DATABASE", "Base de Datos"},

    {"SCOPE_SCHEMA", "Esquema"},

    {"SCOPE_TABLES", "Tablas"},

    {"SCOPE_INDEXES", "Índices"},

    {"SCOPE_FIXED_OBJECTS", "Objetos Fijos"},
    {"SCOPE_FIXED_OBJECTS_TIP", "Estructuras/variables en memoria de RDBMS que se exponen en formato de tablas de rendimiento dinámicas. " },

    {"SCOPE_DICTIONARY_OBJECTS", "Objetos de Diccionario"},
    {"SCOPE_DICTIONARY_OBJECTS_TIP", "Objetos en 'SYS', 'SYSTEM' y en todos los esquemas no definidos por usuarios."},

    {"SCOPE_OVERVIEW10i1", "Para 10g, Oracle recomienda utilizar el trabajo GATHER_STATS_JOB definido por Oracle para generar estadísticas del optimizador de forma regular en ventanas de mantenimiento. Este asistente sólo se debe utilizar en los casos en los que el trabajo GATHER_STATS_JOB definido por Oracle no sea apropiado o esté desactivado. Por ejemplo, puede que desee recopilar las estadísticas del optimizador inmediatamente, que el trabajo GATHER_STATS_JOB definido por Oracle no se pueda ejecutar en una ventana de mantenimiento o que desee personalizar las opciones para recopilar estadísticas del optimizador."},

    {"SCOPE_OVERVIEW11", "Para 11, Oracle recomienda activar la tarea de mantenimiento automatizado (recopilación de estadísticas del optimizador) para generar estadísticas del optimizador de forma regular en ventanas de mantenimiento. Este asistente sólo se debe utilizar en los casos en los que la tarea no sea apropiada o esté desactivada. Por ejemplo, puede que desee recopilar las estadísticas del optimizador inmediatamente, que la tarea no se pueda ejecutar en una ventana de mantenimiento o que desee personalizar las opciones para recopilar estadísticas del optimizador."},
    
    {"SCOPE_TIP_10G", "Se salta el paso de objetos cuando se selecciona Base de Datos, Objetos Fijos u Objetos de Diccionario."},

    {"SCOPE_TIP", "Se salta el paso de objetos cuando se selecciona Base de Datos."},

    {"SCOPE_OPTIONS", "Opciones para Ámbito: {0}"},
    {"SCOPE_OPTIONS_HDR", "Opciones"},
    {"ORACLE_RECOMMENDED_OPTIONS", "Usar Valores de Opción Recomendados por Oracle"},
    {"CUSTOMIZE_OPTIONS", "Personalizar Opciones"},
    {"CUSTOMIZE_OPTIONS_TIP", "Puede personalizar opciones en el paso Personalizar Opciones"},
    {"SCOPE_CUSTOMIZE_OPTIONS", "Personalizar Opciones"},
    {"SCOPE_SHOW_OPTIONS", "Ver Valores de Opción Recomendados por Oracle"},
    {"SCOPE_HIDE_OPTIONS", "Ocultar Valores de Opción Recomendados por Oracle"},

    {"ACTION_RECOMM_OPTION_10i_TIP", "Oracle seleccionará objetos para los que se recopilan estadísticas del optimizador según la actividad de los mismos. Además, Oracle utilizará las mejores opciones para generar las estadísticas. Si selecciona esta opción se omite el paso para personalizar opciones. "},
    {"ACTION_RECOMM_OPTION_DB_TIP", "Oracle seleccionará objetos para los que se recopilan estadísticas del optimizador según la actividad de los mismos. Además, Oracle utilizará las mejores opciones para generar las estadísticas. Esto requiere que se active el atributo de control en el objeto. Si selecciona esta opción, el trabajo ejecutado activará el atributo de control. Si selecciona esta opción se omite el paso para personalizar opciones. "},
    {"ACTION_RECOMM_OPTION_SCHEMA_OBJ_TIP", "Oracle decidirá las mejores opciones para generar estadísticas del optimizador. Si selecciona esta opción se omite el paso de personalización de opciones."},
    {"RESULTSET_SIZE_EXCEEDED", "El número de filas devueltas por la búsqueda es mayor que {0}. Sólo se muestran {0} filas. Utilice \'\'Buscar\'\' para acotar la lista."},
    {"RESTORE_DATE_NULL", "Introduzca un valor para la fecha de restauración"},
    {"RESTORE_DATE_FUTURE", "Introduzca una fecha de restauración en el pasado."},
    {"RESTORE_DATE_BEFORE_AVAIL", "Introduzca una fecha de restauración mayor o igual que la fecha de Historial de Estadísticas Disponibles desde."},
    {"SCHEMA_ADD_INSTR_GATHER", "Esta tabla contiene los esquemas para los que se van a recopilar estadísticas del optimizador. Haga clic en Agregar para agregar esquemas a la tabla."},
    {"SCHEMA_ADD_INSTR_RESTORE", "Esta tabla contiene los esquemas para los que se van a restaurar estadísticas del optimizador. Haga clic en Agregar para agregar esquemas a la tabla."},
    {"SCHEMA_ADD_INSTR_DELETE", "Esta tabla contiene los esquemas para los que se van a suprimir estadísticas del optimizador. Haga clic en Agregar para agregar esquemas a la tabla."},
    {"SCHEMA_ADD_INSTR_LOCK", "Esta tabla contiene los esquemas para los que se van a bloquear estadísticas del optimizador. Haga clic en Agregar para agregar esquemas a la tabla."},
    {"SCHEMA_ADD_INSTR_UNLOCK", "Esta tabla contiene los esquemas para los que se van a desbloquear estadísticas del optimizador. Haga clic en Agregar para agregar esquemas a la tabla."},

    {"SCHEMA_NO_SCHEMAS", "No se ha seleccionado ningún esquema"},
    {"NO_SEARCH", "(No se ha realizado ninguna búsqueda)"},
    {"NO_OBJECT_FOUND", "(Ningún objeto)"},
    {"ADD_OBJECTS", "Agregar"},
    {"SCHEMA_NAME", "Nombre"},
    {"SELECT_SCHEMA", "Seleccionar Esquema"},
    {"SCHEMAS_TABLE", "Lista de Esquemas"},
    {"SEARCH", "Buscar"},
    {"NAME", "Nombre"},
    {"SCHEMA_ADD_OK_NO_ROWS_ERROR",  "No se ha seleccionado ningún esquema para agregarlo a la lista de esquemas. Especifique el criterio de búsqueda, haga clic en Buscar y seleccione esquemas en la tabla."},

    {"AVAIL_OBJECTS", "Objetos Disponibles"},

    {"ALTER_SCHEMA_MONITORING_FAILED_EXC", "Fallo al modificar el control de tabla de esquema con excepción: {0}"},
    {"ALTER_DATABASE_MONITORING_FAILED_EXC", "Fallo al modificar el control de tabla de base de datos con excepción: {0}"},

    {"SCHEMA_OBJECTS_INSTR_TABLES_GATHER", "Esta tabla contiene los objetos de tabla para los que se van a recopilar estadísticas del optimizador. Haga clic en Agregar para agregar objetos de tabla a la tabla."},
    {"SCHEMA_OBJECTS_INSTR_TABLES_RESTORE", "Esta tabla contiene los objetos de tabla para los que se van a restaurar estadísticas del optimizador. Haga clic en Agregar para agregar objetos de tabla a la tabla."},
    {"SCHEMA_OBJECTS_INSTR_TABLES_DELETE", "Esta tabla contiene los objetos de tabla para los que se van a suprimir estadísticas del optimizador. Haga clic en Agregar para agregar objetos de tabla a la tabla."},
    {"SCHEMA_OBJECTS_INSTR_TABLES_LOCK", "Esta tabla contiene los objetos de tabla para los que se van a bloquear estadísticas del optimizador. Haga clic en Agregar para agregar objetos de tabla a la tabla."},
    {"SCHEMA_OBJECTS_INSTR_TABLES_UNLOCK", "Esta tabla contiene los objetos de tabla para los que se van a desbloquear estadísticas del optimizador. Haga clic en Agregar para agregar objetos de tabla a la tabla."},

    {"SCHEMA_OBJECTS_INSTR_INDEXES_GATHER", "Esta tabla contiene los índices para los que se recopilarán estadísticas del optimizador. Haga clic en Agregar para agregar índices a la tabla."},
    {"SCHEMA_OBJECTS_INSTR_INDEXES_DELETE", "Esta tabla contiene los índices para los que se suprimirán estadísticas del optimizador. Haga clic en Agregar para agregar índices a la tabla."},

    {"SCHEMA_NO_OBJECTS", "No se ha seleccionado ningún objeto"},
    {"SCHEMA_OBJECTS_NAME", "Nombre"},
    {"SCHEMA_OBJECTS_TYPE","Tipo"},
    {"SCHEMA_OBJECTS_PARTITIONED", "Particionado"},
    {"SCHEMA_OBJECTS_LAST_ANALYZED", "Último Análisis"},
    {"SCHEMA_OBJECTS_STATS_LOCKED", "Estadísticas Bloqueadas"},
    {"SELECT_SCHEMA_OBJECT",  "Seleccione un objeto de esquema"},
    {"SCHEMA_OBJECT_TABLE", "Lista de Objetos de Esquema"},
    {"TYPE", "Tipo"},
    {"ALL_TYPES", "Todo"},
    {"TABLES", "Tabla"},
    {"INDEXES", "Índice"},
    {"TABLE_PARTS", "Partición de Tabla"},
    {"INDEX_PARTS", "Partición de Índice"},
    {"TABLE_SUB_PARTS", "Subpartición de Tabla"},
    {"INDEX_SUB_PARTS", "Subpartición de Índice"},
    {"SCHEMA", "Esquema"},
    {"OBJECT_NAME", "Objeto"},
    {"PARTITION_NAME", "Partición"},
    {"SUBPARTITION_NAME", "Subpartición"},
    {"USER_PRIVS_CONTEXT", "Se necesitan privilegios suficientes para gestionar estadísticas del optimizador para objetos que pertenecen a SYS. Consulte la Ayuda para obtener información sobre los privilegios necesarios."},
    {"SCHEMA_OBJ_ADD_OK_NO_ROWS_ERROR", "No se ha seleccionado ningún objeto de esquema para agregarlo a la lista de objetos. Especifique el criterio de búsqueda, haga clic en Buscar y seleccione objetos en la tabla."},
    {"USER_PRIVS", "Se desactivará la selección del objeto si no tiene privilegios suficientes. Consulte la Ayuda para obtener información sobre los privilegios necesarios."},
    {"USER_PRIVS_PRE10G", "Se necesitan privilegios suficientes para gestionar estadísticas del optimizador de los objetos que pertenecen a SYS. Se desactivará la selección del objeto si no tiene privilegios suficientes. Consulte la Ayuda para obtener información sobre los privilegios necesarios."},
    {"USER_PRIVS_GATHER", "Se desactivará la selección del objeto si no tiene privilegios suficientes o si el objeto está bloqueado. Consulte la Ayuda para obtener información sobre los privilegios necesarios."},
    {"USER_PRIVS_DELETE", "Se desactivará la selección del objeto si no tiene privilegios suficientes o si el objeto está bloqueado y no ha seleccionado la opción para suprimir estadísticas del optimizador de objetos bloqueados en el paso de ámbito. Consulte la Ayuda para obtener información sobre los privilegios necesarios."},
    {"USER_PRIVS_RESTORE", "Se desactivará la selección del objeto si no tiene privilegios suficientes o si el objeto está bloqueado y no ha seleccionado la opción para restaurar estadísticas del optimizador de objetos bloqueados en el paso de ámbito. Consulte la Ayuda para obtener información sobre los privilegios necesarios."},

    {"SCHED_JOB_NAME","Nombre del Trabajo"},
    {"SCHED_JOB_DESC","Descripción"},
    {"SCHED_OPTIONS_HEADER","Opción de Planificación"},
    {"JOB_EXISTS","El nombre del trabajo ya está en uso. Introduzca otro nombre de trabajo."},
    {"MSG_NO_JOB_NAME","No se ha especificado un nombre del trabajo. Se necesita un nombre de trabajo."},

    {"SELECTED_OBJECTS","Objetos Seleccionados"},
    {"SHOW_SQL","Mostrar SQL"},
    { "SQL", "SQL"},

    {"RUN_IMMED","Ejecutar Inmediatamente"},
    {"RUN_JOBTIME","Hora de Inicio Planificada"},
    {"SUBMIT", "Ejecutar"},

    {"REVIEW_INSTR","Se enviará un trabajo a {0} y se ejecutará cuando esté planificado."},

    {"RETURN","Volver"},

    {"JOB_SUBMITTED","El trabajo {0} se ha ejecutado correctamente."},

    {"ACTION_INSTR", "¿Qué operación desea realizar?"},

    {"ACTION_RECOMM_OPTION", "Usar Opciones Recomendadas por Oracle"},

    {"ACTION_CUSTOM_OPTION", "Personalizar Opciones"},

    {"ACTION_CUSTOMIZE_OPTION", "Active la casilla de control Personalizar Opciones para personalizar las opciones recomendadas por Oracle."},

    {"ACTION_RESTORE_INSTR", "Fecha"},

    {"ACTION_SET_PREFERENCES", "Definir Preferencias"},

    {"ACTION_CONFIGURE","Configurar Estadísticas del Optimizador"},

    {"ACTION_FORCE_DELETE","Suprimir Estadísticas del Optimizador de Objetos Bloqueados"},
    {"DEFAULTS_BTN", "Guardar como Valores por Defecto"},

    {"DEFAULTS_SAVE_CONFIRM","Los valores por defecto se han guardado. Los valores por defecto se mostrarán en esta página la próxima vez que ejecute el proceso de recopilación de estadísticas."},



    {"METHOD_HDR", "Método de Recopilación de Estadísticas del Optimizador"},

    {"METHOD_ESTIMATE_ROWS", "Estimar las estadísticas del optimizador basadas en algunas de las filas de los objetos seleccionados. Este método es más rápido, pero las estadísticas son menos precisas."},

    {"ESTIMATE_DEFAULT_PERCENTAGE", "Valor por Defecto - Oracle determina el mejor tamaño de ejemplo para una buena estadística del optimizador"},
    {"ESTIMATE_DEFINED_PERCENTAGE", "Porcentaje"},

    {"OBJECTS_HDR", "Recopilar Objetos"},
    {"GATHER_SYS_OBJECTS", "Recopilar SYS"},
    {"SAMPLING", "Método de Ejemplo"},
    {"ROW_SAMPLING", "Ejemplo de Fila "},
    {"ROW_SAMPLING_TIP", "Más preciso pero se deben procesar más datos"},
    {"BLOCK_SAMPLING", "Ejemplo de Bloque "},
    {"BLOCK_SAMPLING_TIP", "Más eficaz si los datos están distribuidos de forma aleatoria en el disco"},

    {"ADVANCED_OPTIONS", "Opciones"},
    {"CASCADE_OPTION", "Cascada"},
    {"CASCADE_OPTION_TIP", "Recopilar estadísticas del optimizador sobre índices también."},
    {"STATS_IN_PARALLEL", "Recopilar Estadísticas del Optimizador en Paralelo"},  

    {"ALL_COLUMNS", "Todas las Columnas"},
    {"HIDDEN_COLUMNS", "Columnas Ocultas"},
    {"INDEXED_COLUMNS", "Columnas Indexadas"},

    {"GATHER_OBJECTS_DEFAULT", "Automático (recomendación de Oracle)"},
    {"GATHER_OBJECTS_DEFAULT_TIP", "Oracle determina los objetos que necesitan nuevas estadísticas del optimizador"},
    {"GATHER_OBJECTS_STALE", "Objetos con estadísticas del optimizador anticuadas"},
    {"GATHER_OBJECTS_EMPTY", "Objetos sin estadísticas del optimizador"},
    {"GATHER_OBJECTS_ALL", "Todos los Objetos"},


    {"RESTORE_TIMESTAMP_INSTR", "Seleccione la hora a la que se deben restaurar las estadísticas del optimizador. La hora debe ser posterior al Historial de Primeras Estadísticas Disponible."},
    {"RESTORE_FORCE", "Para objetos con estadísticas del optimizador bloqueadas"},
    {"RESTORE_FORCE_DESC", "Restaurar estadísticas del optimizador de objetos bloqueados"},
    {"RESTORE_FORCE_YES", "Restaurar Estadísticas del Optimizador"},
    {"RESTORE_FORCE_NO", "No Restaurar Estadísticas del Optimizador"},

    {"DELETE_LOCK", "Bloquear estadísticas del optimizador de objetos después de la supresión"},

    {"GATHER_LOCK", "Bloquear estadísticas del optimizador de objetos después de la recopilación"},

    {"RESTORE_LOCK", "Bloquear estadísticas del optimizador de objetos después de la restauración"},

    {"RESTORE_TIMESTAMP", "Hora de Restauración"},

    {"GATHER_SYS", "Recopila estadísticas del optimizador en objetos propiedad del usuario 'SYS'."},

    {"PUBLISH_OPTION", "Publicar"},
    {"INCREMENTAL_OPTION", "Incremental"},

    
    {"SCHEDULE_HDR", "Asistente de Estadísticas: Planificar"},

    {"MSG_NO_HOST_USER_NAME", "No se ha especificado un nombre de usuario de host. Es necesario un nombre de usuario de host."},
    {"MSG_NO_HOST_PASSWORD", "No se ha especificado una contraseña de host. Es necesaria una contraseña de host."},
    {"MSG_NO_TARGET_USER_NAME", "No se ha especificado un nombre de usuario de base de datos. Es necesario un nombre de usuario de base de datos."},
    {"MSG_NO_TARGET_PASSWORD", "No se ha especificado una contraseña de base de datos. Es necesaria una contraseña de base de datos."}, 
    {"MSG_HOST_NOT_VERIFIED", "No se han verificado las credenciales del host."},
    {"MSG_TARGET_NOT_VERIFIED", "No se han verificado las credenciales de la base de datos."},  
    {"SCHED_HOST_CRED_HDR", "Credenciales de Host"},
    {"SCHED_USERNAME", "Usuario"}, 
    {"SCHED_PASSWORD", "Contraseña"},
    {"SCHED_DB_CRED_HDR", "Credenciales de Base de Datos"},
    {"SCHED_DB_USERNAME", "Usuario"},
    {"SCHED_DB_PASSWORD",  "Contraseña"},
    {"SCHED_JOB_DEFAULT_DESC", "{0} estadísticas del optimizador para {1}"},
    {"SCHED_DATABASE", "base de datos"},
    {"SCHED_SCHEMA", "esquemas seleccionados"},
    {"SCHED_TABLES", "tablas seleccionadas"},
    {"SCHED_INDEXES", "índices seleccionados"},
    {"SCHED_FIXED_OBJECTS", "objetos fijos"},
    {"SCHED_DICTIONARY_OBJECTS", "objetos de diccionario"},
    {"SQL_SCRIPT_LENGTH", "El tamaño del script PL/SQL es mayor que el límite definido por el sistema de trabajos. Copie el script PL/SQL y ejecútelo directamente en el destino o reduzca el número de objetos que desea analizar."},
    {"SUBMIT_JOB_FAILED_EXC", "Fallo al ejecutar el trabajo con una excepción: {0}"},
    {"EXECUTION_TIME", "Hora de Ejecución"},
    {"OBJECT_TYPE", "Tipo de Objeto"},
    {"HDR_SEARCH_SEL_SCHEMA", "Buscar y Seleccionar: Esquema"},
    {"SELECT_SCHEMA_INSTR", "Para buscar un esquema, introduzca todo o parte del nombre en el campo de búsqueda y haga clic en Ir. Para ver una lista de todos los esquemas, limpie el campo y haga clic en Ir."},
    {"SCHEMA_LOV", "Esquema"},
    {"NO_SCHEMAS", "No se ha encontrado ningún esquema"}, 
    {"TASK_STATUS", "Estado de Tarea"},
    {"GLOBAL_OPTIONS", "Opciones de Recopilación de Estadísticas Globales"},
    {"LOCAL_OPTIONS", "Opciones de Recopilación de Estadísticas Locales"},
    {"SEARCH_DESC", "Si lo desea, introduzca el nombre de un esquema y el nombre de una tabla para buscar tablas con opciones de recopilación de estadísticas a nivel de objeto."},
    {"INHERIT", "Heredar Opciones Globales"},
    {"ADD_TABLE", "Agregar Tabla"},
    {"ADD_SCHEMA", "Editar Preferencias de Esquema"},
    {"INHERIT_GLOBAL", "Heredar Globales"},
    {"INHERIT_GLOBAL_DESC", "¿Seguro que desea eliminar las opciones de recopilación de estadísticas a nivel de objeto para las siguientes tablas, de manera que hereden las opciones globales?"},
    {"TABLE_SELECTED", "Seleccione una tabla."},
    {"DELETE_SELECTED_TABLE", "Se suprimirán las opciones de recopilación de estadísticas a nivel de objeto de todas las tablas seleccionadas."},
    {"GENERAL", "General"},
    {"STATS_EXTENSION", "Extensión de Estadísticas"},
    {"STATS_DESC", "Agregue o suprima extensiones. Si desea modificar la extensión definida por el usuario, suprima la existente y agregue una nueva."}, 
    {"COLUMN_GROUP", "Grupo de Columnas"},
    {"DELETE", "Suprimir"},
    {"ADD_COLUMN_GROUPS", "Agregar 5 Extensiones"},
    {"NO_CHANGE", "Sin Cambios"},
    {"SCHEMA_DESC", "Seleccione un esquema y las opciones adecuadas. Éstas se aplicarán a todas las tablas del esquema seleccionado."},
    {"INHERIT_DESC", "¿Seguro que desea que las tablas hereden las opciones globales?"},
    {"SYSTEM_GENERATED", "Generado por el Sistema"},
    {"USER_DEFINED", "Definido por el Usuario"},
    {"NO_TABLE_FOUND", "No se ha encontrado ninguna tabla"},
    {"TABLE_NAME", "Nombre de la Tabla"},
    {"EDIT_TABLES", "Editar Tablas"},
    {"EDIT_DEFAULTS_INSTR_11", "Oracle recomienda utilizar el método de recopilación automática para las opciones de Recopilar Objetos cuando utilice el proceso Recopilar Estadísticas del Optimizador para bases de datos y esquemas. Si decide no utilizar la recopilación automática, se definen los valores por defecto para las demás opciones. El cambio de opciones afectará a la tarea automática de recopilación de estadísticas del optimizador y a los trabajos definidos por los usuarios."},
    {"OBJECT_STATS", "Estadísticas de Objeto"},
    {"EXPORT_TABLE", "Exportar a Tabla Intermedia"},
    {"YES_LOWER", "Sí"},
    {"NO_LOWER", "No"},
    {"DELETE_PRI_STATS_DESC", "¿Seguro que desea suprimir las estadísticas privadas para {0}?"},
    {"PUBLISH_PRI_STATS_DESC", "¿Seguro que desea publicar las estadísticas privadas para {0}?"},
    {"NOT_VALID_ACTION", "No es una acción válida"},
    {"DELETE_PRI_STATS_OK", "Las estadísticas privadas de la tabla {0} se han suprimido correctamente."},
    {"PUBLISH_PRI_STATS_OK", "Las estadísticas privadas de la tabla {0} se han publicado correctamente."},
    {"EXPORT_PRI_STATS_OK", "Las estadísticas privadas de la tabla {0} se han exportado a {1} correctamente."},    
    {"EXPORT_EXIST", "Exportar Estadísticas Privadas a Tabla Existente"},
    {"EXPORT_NEW", "Exportar Estadísticas Privadas a Tabla Nueva"},
    {"EXPORT_PRI_TABLE", "Exportar Estadísticas Privadas de {0} a Tabla Intermedia de Almacenamiento "},
    {"SPECIFY_OWNER", "Especifique el nombre del propietario de la tabla."},
    {"SPECIFY_TABLE", "Especifique el nombre de la tabla."},
    {"NO_COL_GRP_FOUND", "No se ha encontrado ninguna extensión"},
    {"ADD_OK", "La opción de recopilación de estadísticas a nivel de objeto para {0} se ha agregado correctamente."},
    {"QUERY_OPTIMIZER", "Optimizador de Consultas"},
    {"MANAGE_STATS", "Gestionar Estadísticas"},
    {"GLOBAL_PREFS", "Preferencias de Recopilación de Estadísticas Globales"},
    {"OBJECT_PREFS", "Preferencias de Recopilación de Estadísticas a Nivel de Objeto"},
    {"SYSTEM_DEFAULT", "Valor por Defecto del Sistema"},
    {"TARGET_OBJ", "Clase de Objeto de Destino (Trabajo Automático)"},
    {"EDIT_PREFS", "Editar Preferencias"},
    {"ADD_TABLE_PREFS", "Agregar Preferencias de Tabla"},
    {"PRIVATE", "Privado"},
    {"PUBLIC", "Pública"},
    {"TABLE_CREATE", "La tabla intermedia se creará automáticamente si no existe."},
    {"EXTENSION_DESC", "Las estadísticas recopiladas para los grupos de columnas y las expresiones se denominan \"estadísticas ampliadas\". El optimizador utiliza las estadísticas sobre los grupos de columnas para establecer la correlación de estimación entre las columnas. Por ejemplo, si una consulta tiene los predicados c1=1 y c2=1 y existen estadísticas sobre (c1, c2), el optimizador utilizará éstas para estimar la selectividad combinada de esos predicados. El optimizador utiliza las estadísticas sobre las expresiones para estimar la selectividad de predicados en ellas."},
    {"EXTENSION", "Extensión"},
    {"SEARCH_DESC1", "Si lo desea, introduzca el nombre de un esquema y el nombre de una tabla para buscar tablas con preferencias de recopilación de estadísticas a nivel de objeto."},
    {"INHERIT1", "Heredar Preferencias Globales"},
    {"INHERIT_GLOBAL_DESC1", "¿Seguro que desea eliminar las preferencias de recopilación de estadísticas a nivel de objeto para las siguientes tablas, de manera que hereden las preferencias globales?"},
    {"DELETE_SELECTED_TABLE1", "Se suprimirán las preferencias de recopilación de estadísticas a nivel de objeto de todas las tablas seleccionadas."},
    {"ADD_OK1", "Las preferencias de recopilación de estadísticas a nivel de objeto para {0} se han agregado correctamente."}
    };
}
