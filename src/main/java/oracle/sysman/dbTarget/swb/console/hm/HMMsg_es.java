/*
 * Supplies Spanish display strings for a Health Monitor console as key/value pairs that the
 * standard ResourceBundle lookup reads. ResourceBundle.getBundle picks this class for Spanish
 * locales by its _es suffix, creates it through the public no-argument constructor, and then calls
 * getContents to fill its lookup table. The same static table holds every entry: labels, actions,
 * filter values, page titles, tabs, headers, table summaries, messages, checker names and checker
 * descriptions. Entries that contain {0} or {1} are patterns whose placeholders callers fill with
 * values, for example in the way java.text.MessageFormat does.
 */
package oracle.sysman.dbTarget.swb.console.hm;

import java.util.ListResourceBundle;

/**
* The Spanish translation file for Health Monitor.
*
*/

public class HMMsg_es extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle builds bundle classes by reflection, so this constructor has to stay
   * public and take no arguments. If getBundle cannot create the class, the Spanish bundle is not
   * loaded and lookups move on to other candidate bundles. Nothing needs setting up here, because
   * all the data sits in the static s_contents table.
   */
  public HMMsg_es(){}


  /**
   * ListResourceBundle calls this method when it builds its key-to-value map, and later getString
   * or getObject calls are served from that map. Each row is a two-element pair of key and value.
   * When a key appears twice, as LABEL_RUN_NAME and LABEL_FINDING_STATUS do here, the later row
   * replaces the earlier one in the map. Both copies carry the same text, so the result does not
   * change. A key looked up that is absent from the table goes to the parent bundle. If no bundle
   * in the chain has it, getString throws MissingResourceException. For example,
   * getString("ACTION_OK") returns "Aceptar".
   */
  public Object[][] getContents()
  {
    // The shared public static array itself is returned, not a copy, so every instance of this
    // bundle reads the same rows. Keys are matched exactly, including case and any spaces, so a
    // caller's key must match the text in the table character for character. Values such as "{0}:
    // {1} se ha ejecutado correctamente" come back unformatted, and the caller supplies the
    // arguments. With arguments "Ejecución" and "run1", that pattern gives "Ejecución: run1 se ha
    // ejecutado correctamente".
    return s_contents;
  }


/** Resource Bundle */
  public static final Object[][] s_contents =
  {
    { "LABEL_RUN_NAME",                   "Nombre de Ejecución"},
    { "LABEL_CHECKER_NAME",               "Nombre del Comprobador"},
    { "LABEL_CLASS",                      "Clase"},
    { "LABEL_RUN_TYPE",                   "Tipo de Ejecución"},
    { "LABEL_START_TIME",                 "Hora de Inicio"},
    { "LABEL_END_TIME",                   "Hora de Finalización"},
    { "LABEL_FINDINGS_COUNT",             "Recuento de Búsquedas"},
    { "LABEL_FINDING_STATUS",             "Estado"},
    { "LABEL_AVAILABILITY",               "Disponibilidad"},
    { "LABEL_TRIGGERING_INCIDENT",        "Incidente Disparador"},
    { "LABEL_DESCRIPTION",                "Descripción"},
    { "LABEL_DAMAGE_TRANSLATION",         "Traducción Dañada"},
    { "LABEL_FINDING_STATUS",             "Estado"},
    { "LABEL_TIME_DETECTED",              "Hora de Detección"},
    { "LABEL_PRIORITY",                   "Prioridad"},
    { "INCIDENT_ID",                      "Identificador de Incidente"},
    { "LABEL_RUNNING_STATUS",             "Estado"},
    { "LABEL_RESULT",                     "Resultado"},
    { "LABEL_RUN_NAME",                   "Nombre de Ejecución"},
    { "LABEL_RUNS_TIME",                  "Ejecuciones"},

    { "ACTION_RUN",                       "Ejecutar"},
    { "ACTION_OK",                        "Aceptar"},
    { "ACTION_ADVICE",                    "Iniciar Asesor de Recuperación"},
    { "ACTION_GO",                        "Ir"},
    { "ACTION_CANCEL",                    "Cancelar"},
    { "ACTION_BACK",                      "Atrás"},
    { "ACTION_VIEW_REPORT",               "Detalles"},
    { "ACTION_VIEW_XML_REPORT",           "Ver Informe XML"},
    { "ACTION_VIEW_REPORT_HTML",          "Ver Informe" },
    { "ACTION_ASSOCIATE",                 "Asociar"},




    { "LABEL_PARAM_NAME",                 "Nombre"},
    { "LABEL_PARAM_PARAMETER",            "Parámetro"},
    { "LABEL_PARAM_VALUE",                "Valor"},
    { "LABEL_PARAM_DESCRIPTION",          "Descripción"},
    { "LABEL_TIMEOUT",		          "Timeout (seg)"},

    { "ATTRVAL_FINDING_STATUS_ALL",       "Todo"},
    { "ATTRVAL_FINDING_STATUS_OPEN",      "Abierto"},
    { "ATTRVAL_FINDING_STATUS_CLOSE",     "Cerrado"},

    { "ATTRVAL_CHECKER_RUN_STATUS_ALL",       "Todo"},
    { "ATTRVAL_CHECKER_RUN_STATUS_RUNNING",   "En Ejecución"},
    { "ATTRVAL_CHECKER_RUN_STATUS_COMPLETED", "Terminado"},
    { "ATTRVAL_CHECKER_RUN_STATUS_ERROR",     "Error"},

    { "ATTRVAL_CHECKER_RUN_TYPE_ALL",         "Todo"},
    { "ATTRVAL_CHECKER_RUN_TYPE_RUNNING",     "Manual"},
    { "ATTRVAL_CHECKER_RUN_TYPE_COMPLETED",   "Reactivo"},

    { "ATTRVAL_FINDING_PRIORITY_ALL",         "Todo"},
    { "ATTRVAL_FINDING_PRIORITY_CRITICAL",    "Crítico"},
    { "ATTRVAL_FINDING_PRIORITY_HIGH",        "Alto"},
    { "ATTRVAL_FINDING_PRIORITY_LOW",         "Bajo"},

    { "ATTRVAL_CHECKER_AVAILABILITY_OFFLINE",       "Permite Offline"},
    { "ATTRVAL_CHECKER_AVAILABILITY_ONLINE",        "Sólo Online"},

    { "ATTRVAL_TIME_ALL",                 "Todo"},
    { "ATTRVAL_TIME_LAST_24_HOURS",       "Últimas 24 Horas"},
    { "ATTRVAL_TIME_LAST_7_DAYS",         "Últimos 7 Días"},
    { "ATTRVAL_TIME_LAST_30_DAYS",        "Últimos 30 Días"},

    { "ATTRVAL_CHECKER_NAME_ALL",         "Todo"},

    // Page title
    { "TITLE_RUN_DETAIL_PAGE1",           "Resultados de Ejecución del Comprobador"},
    { "TITLE_RUN_DETAIL_PROBLEM_PAGE1",   "Resultados de Ejecución del Comprobador: {0}"},
    { "TITLE_RUN_DETAIL_PAGE",            "Detalle de Ejecución"},
    { "TITLE_RUN_DETAIL_PROBLEM_PAGE",    "Detalle de Ejecuciones: {0}"},
    { "TITLE_RUN_CHECKER_PAGE",           "Ejecución {0}"},
    { "TITLE_RUN_DETAIL_PAGE_TITLE",      "{0}: {1}"},
    { "TITLE_RUN_DETAIL_PROBLEM_TITLE",   "Conclusiones del Comprobador: {0}"},
    { "TITLE_ASSESSMENTS_PAGE",           "Evaluaciones para"},
    { "TITLE_ADVISOR_CENTRAL_PAGE",       "Central de Asesores"},
    { "TITLE_CHECKER_CENTRAL_PAGE",       "Comprobador Central"},
    { "TITLE_RUN_CHECKER_REVIEW",         "{0} -Revisar Parámetros de Ejecución"},
    { "TITLE_RUN_FURTHER_ASSESSMENTS",    "Ejecutar Comprobadores"},

    //Tab
    { "TAB_CHECKER_RUN",                  "Ejecuciones"},
    { "TAB_CHECKER_FINDING",              "Conclusiones"},
    { "TAB_CHECKER_CENTRAL",              "Comprobadores"},
    { "TAB_ADVISOR_CENTRAL",              "Asesores"},

    //Header
    { "HEADER_CHECKER_RUNS",              "Ejecuciones del Comprobador"},
    { "HEADER_RUN_INFORMATION",           "Resumen"},
    { "HEADER_PROBLEM_RUN_INFORMATION",   "Detalles de la Ejecución: {0}"},
    { "HEADER_SEARCH",                    "Buscar"},
    { "HEADER_RESULTS",                   "Resultados"},
    { "HEADER_CHECKERS",                  "Comprobadores"},
    { "HEADER_RUN_CHECKER",               "Opciones"},
    { "HEADER_PARAMETER",                 "Parámetros"},
    { "HEADER_RECOMMENDED_ASSESSMENTS",   "Comprobadores Recomendados"},
    { "HEADER_AVAILABLE_ASSESSMENTS",     "Comprobadores Disponibles"},

    //Summary
    { "SUMMARY_FINDINGS_TABLE",           "Tabla de Conclusiones"},
    { "SUMMARY_RECOMMENDED_ASSESSMENTS",  "Tabla de Evaluaciones Recomendadas"},
    { "SUMMARY_AVAILABLE_ASSESSMENTS",    "Tabla de Evaluaciones Disponibles"},
    { "SUMMARY_CHECKER_RUN_TABLE",        "Tabla de Ejecuciones del Comprobador"},
    { "SUMMARY_CHECKER_PARAMETER",        "Tabla de Parámetros del Comprobador"},
    
    // Messages
    { "MSG_NO_ITEMS",                     "(No se ha encontrado ningún elemento)"},
    { "MSG_CHECKER_RUNS",                 "Seleccione una ejecución de comprobador para ver los detalles."},
    { "MSG_NO_CHECKER_RUNS",              "No se ha encontrado ninguna ejecución de comprobador"},
    { "MSG_PARAM_RUN_NAME_DESCRIPTION",   "El parámetro del nombre de ejecución se utiliza para identificar esta ejecución." },
    { "MSG_PARAM_TIMEOUT_DESCRIPTION",    "Tiempo asignado a esta ejecución antes de que se fuerce su parada." },
    { "MSG_RUN_CHECKER",                  "Especifique los siguientes parámetros para ejecutar este comprobador." },
    { "MSG_ALL_FINDINGS",                 "Todas las Conclusiones"},
    { "MSG_RUN_NAME_PARAM",               "Nombre de Ejecución"},

    { " MSG_RUN_NAME_ERROR",              "No debe contener ningún carácter especial."},
    { "MSG_TIMEOUT_PARAM",	          "Timeout"},
    { "MSG_TIMEOUT_INTEGER_ERROR",	  "Debe ser un entero"},
    { "MSG_PARAM_ERROR",                  "Corrija los siguientes errores:"},
    { "MSG_RUN_CHECKER_ERROR",            "Error al ejecutar el comprobador {0}"},
    { "MSG_RUN_CHECKER_SUCCESS",          "{0}: {1} se ha ejecutado correctamente"},
    { "MSG_NO_FINDINGS",                  "No hay ninguna conclusión."},
    { "MSG_NO_OPEN_FINDINGS",             "No hay ninguna conclusión abierta."},
    { "MSG_ADVISE_INST",                  "Seleccione conclusiones y haga clic en el botón \"Iniciar Asesor de Recuperación\" para repararlas." },
    { "MSG_TIMEOUT_ERROR",	          "Valor de Timeout: {0} no es un entero."},

    // Checker Name
    { "NAME_CF_BLOCK_INTEGRITY_CHECK",     "Comprobación de Integridad de Bloque de CF" },
    { "NAME_DATABASE_CROSS_CHECK",         "Comprobación de Integridad de Estructura de Base de Datos" },
    { "NAME_BLOCK_CHECK",                  "Comprobación de Integridad de Bloque de Datos" },
    { "NAME_REDO_CHECK",                   "Comprobación de Integridad de Redo" },
    { "NAME_UNDO_CHECK",                   "Comprobación de Integridad de Segmento de Deshacer" },
    { "NAME_TRANSACTION_CHECK",            "Comprobación de Integridad de Transacción" },
    { "NAME_DATABASE_DICTIONARY_CHECK",    "Comprobación de Identidad de Diccionario" },
    { "NAME_BLOCK_INTEGRITY_CHECK",        "Comprobación de Integridad de Bloque de Datos" },

    { "DESC_CF_BLOCK_INTEGRITY_CHECK",     "Esta comprobación verifica la integridad de los archivos de base de datos e informa de fallos si no se puede acceder a estos archivos, están corruptos o son inconsistentes. Si la base de datos está en modo montada o abierta, esta comprobación examina los archivos log y los archivos de datos mostrados en el archivo de control. Si la base de datos está en modo NO MONTADA, sólo se comprueba el archivo de control." },
    { "DESC_DATABASE_CROSS_CHECK",         "Esta comprobación verifica la integridad de los archivos de base de datos e informa de fallos si no se puede acceder a estos archivos, están corruptos o son inconsistentes. Si la base de datos está en modo montada o abierta, esta comprobación examina los archivos log y los archivos de datos mostrados en el archivo de control. Si la base de datos está en modo NO MONTADA, sólo se comprueba el archivo de control." },
    { "DESC_BLOCK_CHECK",                  "Esta comprobación detecta corrupciones de bloques de imágenes de disco como, por ejemplo, fallos en el total de control, no coincidencia de cabecera/cola e inconsistencias lógicas en el bloque. La mayoría de corrupciones se puede reparar mediante la recuperación del medio físico de bloques. La información de bloque también se captura en la vista V$DATABASE_BLOCK_CORRUPTION. Esta comprobación no detecta corrupción entre bloques o entre segmentos." },
    { "DESC_REDO_CHECK",                   "Esta comprobación explora el contenido del redo log para verificar la accesibilidad y corrupción, así como los archive logs, si están disponibles. La Comprobación de Redo informa de fallos como, por ejemplo, la corrupción de archive log o de redo." },
    { "DESC_UNDO_CHECK",                   "Esta comprobación busca corrupciones lógicas de deshacer, que se suelen producir durante operaciones de rollback. Después de localizar una corrupción de deshacer, esta comprobación utiliza PMON y SMON para intentar recuperar la transacción corrupta. Si esta recuperación falla, el Monitor de Estado almacena la información sobre la corrupción en V$CORRUPT_XID_LIST. La mayoría de corrupciones de deshacer se pueden resolver forzando una confirmación." },
    { "DESC_TRANSACTION_CHECK",            "Esta comprobación busca corrupciones lógicas de deshacer, que se suelen producir durante operaciones de rollback. La comprobación es idéntica a Comprobación de Segmento Deshacer, excepto que sólo comprueba una transacción concreta, que se transfiere a la comprobación como parámetro de entrada. Después de localizar una corrupción de deshacer, esta comprobación utiliza PMON y SMON para intentar recuperar la transacción corrupta. Si esta recuperación falla, el Monitor de Estado almacena la información sobre la corrupción en V$CORRUPT_XID_LIST. La mayoría de corrupciones de deshacer se pueden resolver forzando una confirmación." },
    { "DESC_DATABASE_DICTIONARY_CHECK",    "Esta comprobación examina la integridad de los objetos de diccionario principales, como tab$ y col$. Verifica el contenido de las entradas del diccionario de cada objeto de diccionario, que están aplicadas las restricciones lógicas en filas del diccionario y que se aplican las relaciones principal-secundario entre los objetos de diccionario." }
  };
}
