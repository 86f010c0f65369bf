/*
 * Supplies the Spanish text for the text-index pages as a fixed table of key/value pairs, where
 * every key and value is a String, that the standard java.util.ResourceBundle machinery serves by
 * key. The class adds no lookup logic of its own. getContents hands the static contents table to
 * ListResourceBundle, which builds its key map from it on first use. That map then answers
 * getString, getObject and getKeys for this bundle. Because the table is static and never changes,
 * no state is kept between calls and the methods can be called in any order.
 */
package oracle.sysman.db.rsc.txt;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its name, the base name followed by the _es suffix,
 * when a Spanish locale is asked for. It creates the instance reflectively, so the class must stay
 * public and keep the implicit public no-argument constructor. Callers use the inherited getString
 * and getObject. A key missing from contents makes them throw MissingResourceException unless a
 * parent bundle in the chain holds that key.
 */
public class TextMsg_es extends ListResourceBundle
{


  /**
   * ListResourceBundle calls this lazily, on the first lookup or key listing. It makes that call
   * once for each bundle instance and copies the pairs into its own map, so later lookups do not
   * read the array again. Every call returns the same shared array object, not a copy.
   */
  public Object[][] getContents()
  {
    // The array is returned directly, so writing into its elements would change what any bundle
    // instance built later sees. An instance that has already loaded its map would not see the
    // change.
    return contents;
  }

  static final Object[][] contents =
  {
      { "GENERAL", "General" },
      { "DATASTORE", "Almacén de Datos" },
      { "SYNCMODE", "Modo de Sincronización" },
      { "INDEX_TYPE", "Tipo de Índice" },
      { "INDEX_NAME", "Nombre del Índice" },
      { "PARALLEL_DEGREE", "Grado Paralelo" },
      { "PARALLEL_DEGREE_INFO", "Un valor superior a 1 permite el procesamiento paralelo." },
      { "WLDCRD_MAXTRM", "Términos Máximos de Comodín" },
      { "WLDCRD_MAXTRM_INFO", "Utilice un número entre 1 y 15000. El valor por defecto es 5000. Al aumentar los términos máximos de comodín, puede aparecer el siguiente error: DRG-51030: La expansión de consulta de comodín ha dado como resultado demasiados términos" },
      { "FUZZY_SCORE", "Resultado Parcial" },
      { "FUZZY_SCORE_INFO", "Especifique un número entre 0 y 80. El valor por defecto es 60." },
      { "FUZZY_NUM_RESULTS", "Número de Expansiones Parciales" },
      { "FUZZY_NUM_RESULTS_INFO", "Especifique un número entre 0 y 5000. El valor por defecto es 100." },
      { "EDIT_TEXT_INDEX", "Editar Índice de Texto" },
      { "HTTP_PROXY", "Host de Proxy HTTP" },
      { "FTP_PROXY", "Host de Proxy FTP" },
      { "NO_PROXY", "Ningún Dominio de Proxy" },
      { "NO_PROXY_INFO", "Especifique el dominio para los servidores que no sean proxy. Utilice una cadena separada por comas con un máximo de 16 nombres de dominio." },
      { "IDX_SYN_MODE", "Modo de Sincronización de Índice" },
      { "MANUAL", "Manual" },
      { "ON_COMMIT", "Al Confirmar" },
      { "AUTOMATIC", "Automático" },
      { "FREQ_TYPE", "Tipo de Frecuencia" },
      { "DAILY", "Diariamente" },
      { "MONTHLY", "Mensualmente" },
      { "INTERVAL", "Intervalo (Días)" },
      { "DAYSOFMONTH", "Días del Mes" },
      { "OEM", "Oracle Enterprise Manager ({0}): " },

      /*index partition pages*/
      { "PARTITION_PAGE_INFO", "Este índice de texto tiene particiones tal y como se muestra en la siguiente tabla. Seleccione la partición para la que desea editar el índice y haga clic en Continuar." },
      { "TABLE_PARTN_METHOD", "Método de Partición de Tabla" },
      { "INDEX_PARTN_METHOD", "Método de Partición de Índice" },
      { "PARTND_COLUMNS", "Columnas Particionadas" },
      { "PARTITION_NAME", "Nombre de la Partición" },
      { "PARTITION_NAME_INFO", "El nuevo nombre de partición debe ser diferente al de cualquier otra partición de este índice o subpartición." },
      { "SYNC_MODE", "Modo de Sincronización" },
      { "STATUS", "Estado" },
      { "CANCEL", "Cancelar" },
      { "CONTINUE", "Continuar" },
      { "SELECT_PARTN", "Seleccionar Partición" },

     /*edit index page*/
      { "AUTOMATIC_INFO", "Este proceso cambiará la planificación definida anteriormente y terminará cualquier operación de sincronización correspondiente. Puede seguir realizando la sincronización de forma manual" },
      { "ONCOMMIT_INFO", "Atención: Gran impacto en el rendimiento. Puede seguir realizando la sincronización de forma manual." },
      { "MEMORY_SIZE_INFO", "El valor de tamaño de la memoria debe estar entre 1024 y 1073741824. Puede utilizar formas abreviadas para especificar el tamaño de la memoria, por ejemplo, 2M para 2 MB de memoria." },

     /*top slowest query statistics*/
      { "QUERY_STATISTICS", "Estadísticas de Consulta de Ejecución Más Lenta" },
      { "QUERY_STATISTICS_INFO", "Seleccione el Nombre del Índice y el Número de Filas para Recuperar para las estadísticas de consulta y haga clic en Ir" },
      { "QUERY_CRITERIA", "Criterios de Consulta" },
      { "QUERY", "Consulta" },
      { "TOP", "Principal" },
      { "SLOWEST", "Más Lenta" },
      { "NUM_ROWS_FETCH", "Número de Filas para Recuperar" },
      { "GO", "Ir" },
      { "TOP_QUERIES", "{0} Primeras Consultas" },

      { "TEXT_INDEX", "Índice de Texto" },
      { "PARTITION", "Partición" },
      { "FREQUENCY", "Frecuencia" },
      { "DURATION", "Duración (milisegundos)" },
      { "SUCC_MSG", "Se ha modificado correctamente el índice de texto {0}." },
      { "MEMORY", "Memoria" },

     /* errors*/
      { "ERROR_IDX_NULL", "El nombre de índice no puede ser nulo" },
      { "ERROR_PARALLELDEG", "Introduzca un entero válido mayor que 0 para el grado paralelo" },
      { "ERROR_INVALIDDATA", "Introduzca un entero válido entre {0} y {1} para {2}" },
      { "ERROR_PURGE_PROMPT", "¿Seguro que desea depurar los errores del índice de texto: {0}.{1}?" },
      { "ERROR_TITLE", "Errores de Índice de Texto: {0}.{1}" },

      /*labels*/
      { "CONFIRMATION", "Confirmación" },
      { "YES", "Sí" },
      { "NO", "No" },
      { "TEXT_INDEX_TITLE", "Índices de Texto" },
      { "INVALID_STATUS", "No Válido" },
      { "PART_INVALID_STATUS", "Partición No Válida" },
      { "INPROGRESS_STATUS", "En Curso" },
      { "PART_INPROGRESS_STATUS", "Partición En Curso" },
      { "VALID_STATUS", "Válido" },      
      { "TOTAL", "Total" },

      { "JOB_ACTIVITY", "Actividad del Trabajo" },
      { "JOB_INTRO_MSG", "Estado de trabajos planificados relacionados con índices de texto para iniciarse hace no más de 7 días." },
      { "SCHED_EXECS", "Ejecuciones Planificadas" },
      { "PROBLEM_EXECS", "Ejecuciones Problemáticas" },
      { "RUNNING_EXECS", "Ejecuciones en Ejecución" },
      { "NO_ITEMS_FOUND", "No se ha encontrado ningún elemento" },

      /* Columns */
      { "OWNER", "Propietario" },
      { "TOTAL_DOCS", "Total de Documentos" },
      { "FAILED_DOCS", "Documentos Fallidos" },
      { "UNSYNC_DOCS", "Documentos No Sincronizados" },
      { "FRAGMENT_PERCENT", "Porcentaje de Fragmentación" },
      { "PARTITIONED", "Particionado" },      

      /* Table Prompt and buttons */
      { "TABLE_PROMPT", "Seleccionar Elemento y..." },
      { "VIEW", "Ver" },
      { "EDIT", "Editar" },
      { "BACK", "Atrás" },
      { "ACTIONS", "Acciones" },
      { "OPTIMIZE", "Optimizar" },
      { "SYNCHRONIZE", "Sincronizar" },
      { "REBUILD", "Reconstruir" },
      { "RESUME_FAILED", "Reanudar Operación Fallida" },
      { "SHOW_LOGS", "Mostrar Logs" },
      { "SHOW_ERRORS", "Mostrar Errores" },

      /*Text Index Description*/
      { "TEXT_INDEX_INTRO", "Oracle Text es una tecnología que permite crear aplicaciones de consulta de texto y aplicaciones de clasificación de documentos. Oracle Text ofrece funciones de indexación, búsqueda de palabras y temas, y visualización de texto." },
      

     /*Text Index Job page*/
      { "TEXT_INDEX_JOB_TITLE", "Trabajo de Índice de Texto Ejecutado" },
      

      /* logging table*/
      { "LOG_DETAILS", "Detalles de Log de Índice de Texto:{0}" },
      { "LOGGING_TITLE", "Registro" },
      { "ENABLE_LOGGING", "Activar Registro" },
      { "CURRENT_LOG_DIR", "Directorio de Archivos Log Actual" },
      { "LOG_FILE_NAME", "Nombre de Archivo Log" },
      { "LOG_OVERWRITE", "Sobrescribir" },
     
      /*Optimize index page*/
      { "OPTIMIZE_INDEX", "Optimizar Índice de Texto: {0}.{1} " },
      { "OPTIMIZE_FAST", "Rápida" },
      { "OPTIMIZE_FULL", "Completa" },
      { "OPTIMIZE_REBUILD", "Reconstruir" },
      { "OPTIMIZE_TOKEN", "Elemento" },
      { "OPTIMIZE_TOKEN_TYPE", "Tipo de Elemento" },
      { "OVERVIEW", "Visión General" },
      { "FAST_INFO", "El modo rápido compacta los datos pero no realiza la recopilación de deshechos." },
      { "FULL_INFO", "El modo completo compacta los datos y realiza la recopilación de deshechos." },
      { "REBUILD_INFO", "La optimización en modo de reconstrucción vuelve a construir la tabla $I (la tabla de lista invertida) completamente. La reconstrucción de un índice suele ser bastante más rápida que realizar una optimización completa y es más probable que dé como resultado índices más pequeños, especialmente si el índice está muy fragmentado." },
      { "TOKEN_INFO", "En modo de elemento, se especifica un elemento concreto que se va a optimizar. Oracle Text realiza una optimización RÁPIDA en el elemento especificado. Utilice este método para optimizar los elementos que se busquen con frecuencia." },
      { "TOKEN_TYPE_INFO", "Esta opción optimiza a petición todos los elementos del índice que coincidan con el tipo de elemento de entrada." },
      { "NEXT", "Siguiente" },
      { "OPTIMIZE_INTRO", "Al especificar el modo de optimización de índice, se indica a Oracle cómo debe optimizar un índice. Seleccione el modo y haga clic en Siguiente." },
      { "OPTIMIZE_ADDITIONAL_INTRO", "Este índice de texto presenta particiones tal y como se muestra en la siguiente tabla. Seleccione las particiones que se deben optimizar antes de ejecutar el trabajo de optimización (utilice las casillas de control para seleccionar las particiones). " },


      { "LOG_FILE_TIP", "Valor por Defecto de Nombre de Archivo Log: " },
      { "INDEXES", "Índices" },
      { "SELECT", "Seleccionar" },
      { "OK", "Aceptar" },
      { "PARALLEL_DEGREE_TIP", "El grado paralelo especifica el uso de varios threads al ejecutar esta operación. Un número mayor que 1 activa el grado paralelo." },
      { "MAX_OPTIMIZE_TIME", "Tiempo de Optimización Máximo (min)" },
      { "TIME_OUT_TIP", "Si se introduce 0 o se deja en blanco, se producirá un timeout ilimitado." },
      { "TOKEN", "Elemento" },
      { "TOKEN_TYPE", "Tipo de Elemento" },
      { "SHOW_SQL", "Mostrar SQL" },
      { "SUBMIT", "Ejecutar" },


      

      /* rebuild index*/
      { "REBUILD_INDEX_INFO", "La operación de reconstrucción es lenta y puede tardar varias horas en terminar." },
      { "REBUILD_TITLE", "Reconstruir Índice de Texto: " },

     /*resume failed index*/
      { "RESUME_FAILED_INFO", "Reanuda un índice fallido después de investigar y corregir el fallo correspondiente. No todos los fallos de índice se pueden reanudar." },
      { "RESUME_FAILED_TITLE", "Reanudar Operación Fallida: " },

      { "CONTEXT_INDEX_TYPE", "CONTEXT" },
      { "REASON_FOR_FAILURE", "Motivo del Fallo" },
      { "REASON_FOR_FAILURE_ERR", "ORA-29953: Error en la ejecución de la rutina ODCIIndexCreate." },

      /*optimize and rebuild index page */
      { "MEMORY_MB", "Memoria (MB)" },
      { "MEMORY_TIP", "Especifica la cantidad de memoria que Oracle Text utiliza para esta operación antes de vaciar el índice en el disco. Si se especifican cantidades más pequeñas de memoria, se aumenta la fragmentación del índice, aunque puede resultar útil cuando la memoria de tiempo de ejecución es escasa." },
      { "MEMORY_TIP", "Especifique la memoria que se utilizará en esta operación. Deje el campo en blanco para utilizar el valor por defecto." },
      { "REBUILD_OP_WARNING", "La opción 'Realizar Reconstrucción de Índice en Línea' sólo se soporta si el tipo de índice es 'CONTEXT'." },
      { "PERFORM_REBUILD_ONLINE_OPTION", "Realizar Reconstrucción de Índice en Línea" },
      { "PERFORM_REBUILD_ONLINE_OPTION_TIP", "Crea el índice a la vez que permite inserciones/actualizaciones/supresiones (DML) en la tabla base." },
      { "PERFORM_REBUILD_TIP2", "Deje el parámetro de memoria en blanco para utilizar el valor por defecto." },


      /*show log page*/
      { "TEXT_INDEX_LOG_TITLE", "Logs de Índice de Texto:" },
      { "LOG_DIRECTORY", "Directorio Log" },
      { "LOG_STARTED", "Log Iniciado" },
      { "INDEX_ACTION", "Acción de Índice" },
      { "DELETE", "Suprimir" },
      { "TEXT_INDEX_LOG_INFO", "La siguiente tabla incluye todos los archivos log que se generaron para el índice. Seleccione el archivo log y haga clic en 'Ver' para ver el contenido del archivo log concreto." },
      { "RETURN", "Volver" },


      /*add and view token type page*/
      { "TOKEN_TYPE_PROMPT", "Seleccionar Tipo de Elemento:" },
      { "DESCRIPTION", "Descripción" },

     /* Show Errors*/      
      { "INDEX_ERRORS_TITLE", "Errores de Índice de Texto:" },
      { "PURGE_CRITERIA", "Criterios de Depuración" },
      { "PURGE_INFO", "Para 'depurar' errores de un período concreto, seleccione la fecha de inicio y la fecha de finalización, y haga clic en 'Depurar'. Utilice 'Depurar Todos' para suprimir todos los errores del índice." },
      { "PURGE", "Depurar" },
      { "TIMESTAMP", "Registro de Hora" },
      { "ROWID_OR_OPERATION", "Identificador de Fila u Operación" },
      { "ERR_DESCR", "Descripción del Error" },
      { "PURGE_SELECTED_ERRORS", "Depurar Errores Seleccionados" },
      { "PURGE_ALL_ERRORS", "Depurar Todos los Errores" },
      { "PURGE_INTRO", "La siguiente tabla incluye todos los errores que se generaron para el índice." },


      /* view text index page*/
      { "VIEW_INDEX_TITLE", "Ver Índice de Texto: " },
      
      { "NOT_SET", "No Definido" },
      
      /*Tab*/
      { "GENERAL_TAB", "General" },
      { "SIZE_STAT_TAB", "Tamaño y Estadísticas" },

      { "BASIC_INFORMATION", "Información Básica" },
      { "BASE_TABLE", "Tabla Base" },
      { "TEXT_COLUMN", "Columna de Texto" },
      { "DEFAULT_QUERY", "Grado Paralelo de Consulta por Defecto" },
      { "QUERY_ATTRIBUTES", "Atributos de Consulta" },
      { "URL_DATA_STORE_SETTING", "Valores de Almacén de Datos de URL" },
      { "PARTITIONS", "Particiones" },

      /*Size and statistics tab*/
      { "STATS_PROCESS_ERR_MSG", "Se ha producido el siguiente error al recuperar el tamaño y las estadísticas del índice de texto" },
      { "STAT_RETRIEVE_INFO", "Recuperando información de estadísticas y tamaño para el índice de texto:" },
      //additional prompts under the size and statistics
      //1.Basic Statistics
      { "BASIC_STATISTICS", "Estadísticas Básicas" },
      { "INDEXED_DOCS", "Documentos Indexados" },
      {"ALLOCATED_DOC_IDS","Identificadores de Documentos Asignados"},
      { "DOLLAR_I_ROWS", "Filas $I" },
      //2.Fragmentation Statistics
      { "FRAGMENT_STATISTICS", "Estadísticas de Fragmentación" },
      { "EST_ROW_FRAG", "Fragmentación de Filas Estimada" },
      { "EST_GARBAGE_SIZE", "Tamaño Estimado de Deshechos" },
      { "KILO_BYTES", "KB" },
      { "GARBAGE_DOC_IDS", "Identificadores de Documentos de Deshechos" },
      { "TOTAL_SIZE_OF_DOLLAR_I_DATA", "Tamaño Total de Datos $I" },
      { "MEGA_BYTES", "MB" },      
      
      //3. Token Statistics
      { "TOKEN_STATISTICS", "Estadísticas de Elementos" },
      { "UNIQUE_TOKENS", "Elementos Únicos" },
      { "AVERAGE_ROWS_PER_TOKEN", "Media de Filas $I por Elemento" },
      { "AVERAGE_SIZE_PER_TOKEN", "Tamaño Medio por Elemento" },
      { "AVERAGE_FREQ_PER_TOKEN", "Frecuencia Media por Elemento" },
      //4.Token Type Statistics
      { "TOKEN_TYPE_STATISTICS", "Estadísticas de Tipo de Elemento" },
      { "TOTAL_ROWS", "Total de Filas" },
      { "AVERAGE_ROWS", "Media de Filas" },
      { "TOTAL_SIZE", "Tamaño Total" },
      { "AVERAGE_SIZE", "Tamaño Medio" },
      { "AVERAGE_FREQUENCY", "Frecuencia Media" },
      { "INDEX_OBJECTS", "Objetos de Índice" },
      { "FILTER", "Filtro" },
      { "LEXER", "Analizador Léxico" },
      { "WORD_LIST", "Lista de Palabras" },
      { "SECTION_GROUP", "Grupo de Secciones" },
      { "STEMMER", "Stemmer" },
      { "FUZZY_MATCH", "Coincidencia Parcial" },
      { "STOP_LIST", "Lista de Palabras Vacías" },

      //Index Size and Storage page
      { "STORAGE", "Almacenamiento" },
      { "INDEX_SIZE_DETAILS", "Detalles de Tamaño de Índice" },
      { "TABLE_NAME", "Nombre de la Tabla" },
      { "TABLESPACE_NAME", "Nombre de Tablespace" },
      { "BLOCKS_ALLOCATED", "Bloques Asignados" },
      { "BLOCKS_USED", "Bloques Usados" },
      { "BYTES_ALLOCATED_KB", "Bytes Asignados (KB)" },
      { "BYTES_USED_KB", "Bytes Utilizados (KB)" },

      { "INDEX", "Índice" },

      /*Text Index Script Download*/
      { "DOWNLOAD_INDEX_REPORT", "Informe de Índice de Descarga Terminada" },
      { "DOWNLOAD_INDEX_CREATION_SCRIPT", "Descargar Script de Creación de Índice" },

       /*sync text index page*/
      { "SYNC_TITLE", "Sincronizar Índice de Texto: " },
      { "INDEX_SYNC_MODE", "Modo de Sincronización de Índice" },
      { "SYNC_MANUAL_MODE", "Manual" },
      { "SYNC_MEMORY_TIP", "Especifica la cantidad de memoria que Oracle Text utiliza para la operación de sincronización antes de vaciar el índice en el disco. Si se especifican cantidades más pequeñas de memoria, se aumenta la fragmentación del índice, aunque puede resultar útil cuando la memoria de tiempo de ejecución es escasa." },
      { "SYNC_TIME_OUT", "Timeout (minutos)" },
      { "SYNC_TIME_OUT_TIP", "Define el valor de 'maxtime' para la operación SYNC INDEX. Indica un límite de tiempo sugerido para la operación de sincronización. La sincronización del índice procesará tantos documentos de la cola como sea posible dentro del límite de tiempo."},
      { "SYNC_LOCK_BEHAVIOUR", "Comportamiento de Bloqueo" },
      { "SYNC_WAIT", "En Espera" },
      { "SYNC_WAIT_TIP", "Si hay otra sincronización en ejecución, espere a que termine y, a continuación, inicie la sincronización." },
      { "SYNC_NO_WAIT", "Sin Espera" },
      { "SYNC_NO_WAIT_TIP", "Si hay otra sincronización en ejecución, se devuelve de inmediato sin ningún error." },
      { "SYNC_NO_WAIT_WITH_ERROR", "Sin Espera con Error" },
      { "SYNC_NO_WAIT_WITH_ERROR_TIP", "Si hay otra sincronización en ejecución, se produce un error de inmediato (DRG-51313: Timeout mientras se esperaba)" },
      { "SYNC_PART_INFO", "Sincroniza el índice para procesar inserciones y actualizaciones en la tabla base. Este índice de texto presenta particiones tal y como se muestra en la siguiente tabla. Seleccione las particiones que se deben sincronizar antes de ejecutar el trabajo de sincronización (utilice las casillas de control para seleccionar las particiones)." },
      { "SYNC_INFO", "Sincroniza el índice para procesar inserciones, actualizaciones y supresiones con la tabla base." },
      { "SYNC_JOB_SUBMIT_INFO", "La sincronización del índice de texto se ha ejecutado correctamente como un trabajo de DBMS_SCHEDULER. Visite el siguiente enlace para comprobar el estado del trabajo." },
      
      { "FAILEOP_JOB_SUBMIT_INFO", "La operación de fallo de reanudación de índice de texto se ha ejecutado correctamente como un trabajo de DBMS_SCHEDULER. Visite el siguiente enlace para comprobar el estado del trabajo." },
      { "REBUILD_JOB_SUBMIT_INFO", "La reconstrucción del índice de texto se ha ejecutado correctamente como un trabajo de DBMS_SCHEDULER. Visite el siguiente enlace para comprobar el estado del trabajo." },
      { "FAST_OPTIMIZE_JOB_SUBMIT_INFO", "La optimización rápida del índice de texto se ha ejecutado correctamente como un trabajo de DBMS_SCHEDULER. Visite el siguiente enlace para comprobar el estado del trabajo." },
      { "FULL_OPTIMIZE_JOB_SUBMIT_INFO", "La optimización completa del índice de texto se ha ejecutado correctamente como un trabajo de DBMS_SCHEDULER. Visite el siguiente enlace para comprobar el estado del trabajo." },
      { "REBUILD_OPTIMIZE_JOB_SUBMIT_INFO", "La optimización de reconstrucción del índice de texto se ha ejecutado correctamente como un trabajo de DBMS_SCHEDULER. Visite el siguiente enlace para comprobar el estado del trabajo." },
      { "TOKEN_OPTIMIZE_JOB_SUBMIT_INFO", "La optimización de elementos del índice de texto se ha ejecutado correctamente como un trabajo de DBMS_SCHEDULER. Visite el siguiente enlace para comprobar el estado del trabajo." },
      { "TOKEN_TYPE_OPTIMIZE_JOB_SUBMIT_INFO", "La optimización de tipo de elemento del índice de texto se ha ejecutado correctamente como un trabajo de DBMS_SCHEDULER. Visite el siguiente enlace para comprobar el estado del trabajo." },




      

      

      

      { "NO_ERROR_SELECTED", "No ha seleccionado ningún error que depurar." },
      { "HEALTHTABLE_SUMMARY", "Lista de Índices de Texto." },
      { "PARTITION_LIST", "Lista de Particiones." },
      { "LOG_TABLE_SUMMARY", "Lista de Archivos Log." },
      { "TOKEN_TYPE_SUMMARY", "Lista de Tipos de Elementos." },
      { "TEXT_INDEX_ERROR_SUMMARY", "Lista de Errores de Índice de Texto" },
      { "INDEX_SIZE_SUMMARY", "Detalles de Tamaño de Índice de Texto" },

      { "STATISTICS_PROCESSING_INFO", "Se ha iniciado el proceso de recopilación de detalles de tamaño y de estadísticas de índice de texto. Vuelva a visitar esta página más tarde." },
      { "RETRIEVING", "Recuperando" },
      
      { "MEMORY_SIZE_INFO", "Especifique un número entre 1024 y 1073741824. También puede introducir formas abreviadas para el tamaño de la memoria, por ejemplo, 2M para 2 megabytes de memoria." },
      { "TIME_OUT_INVALID", "El valor de minutos de timeout debe ser un número mayor que cero." },
      { "TOKEN_NOT_EMPTY", "El elemento no puede estar vacío." },
      { "TOKEN_TYPE_NOT_EMPTY", "El tipo de elemento no puede estar vacío." },
      { "LOG_FILE_NAME_NOT_EMPTY", "El nombre del archivo log no puede estar vacío." },
      { "TEXT_INDEX_PROMPT", "Seleccionar Índice de Texto:" },
      { "SLOW_QUERY_RESULT_TITLE", "Índice de Texto: {0} : Primeras {1} Consultas" },
      { "ENABLE_DISABLE_QUERY_LOG", "Activar/Desactivar Estadísticas de Consultas" },
      { "ENABLE", "Activar" },
      { "DISABLE", "Desactivar" },
      { "APPLY", "Aplicar" },
      { "ENABLE_DISABLE_QUERY_LOG_INFO", "Seleccione el nombre de índice, elija Activar/Desactivar y luego haga clic en 'Aplicar'" },
      { "ENABLE_DISABLE_QUERY_STATS_RESULT", "Las estadísticas de consultas han sido {0} para TextIndex: {1}" },
      { "INDEX_NAME_CAN_NOT_BE_EMPTY", "El nombre de índice no puede estar vacío." },
      { "NUM_ROWS_TO_FETCH_CAN_NOT_BE_EMPTY", "El número de filas que recuperar no puede estar vacío." },
      { "JOB_INTRO", "Seleccione cuándo desea ejecutar esta acción de índice de texto." },
      { "LOG_FILE_REMOVED", "Archivo log suprimido correctamente." },
      { "ERRORS_PURGED", "Errores depurados correctamente." },
      { "PRIV_NOT_EXIST", "Faltan los privilegios necesarios. Asegúrese de que ha seleccionado el privilegio SELECT para los objetos CTXSYS." }
      
      
  };
}
