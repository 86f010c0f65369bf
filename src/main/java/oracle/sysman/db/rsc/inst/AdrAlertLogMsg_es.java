/*
 * Supplies the Spanish text for the alert log view and search pages as key/value pairs that
 * java.util.ResourceBundle hands out when a caller asks for this bundle with a Spanish locale.
 * ResourceBundle.getBundle finds the class by adding the "_es" suffix to the base name, so the
 * class name and package have to stay as they are. ListResourceBundle calls getContents and builds
 * its key map from the returned table the first time a key is looked up. The keys match the ones
 * in the French and Italian bundles beside it, and each key has to match what the pages request.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it must stay public with its
 * implicit no-argument constructor. A key missing here is looked up in the parent bundle of the
 * locale chain, and if no bundle in that chain has it, getString throws MissingResourceException.
 */
public class AdrAlertLogMsg_es extends ListResourceBundle {
  /**
   * Called by ListResourceBundle, not by page code. Pages call getString or getObject with a key,
   * and those read the map built from this array, so changing what this returns after the first
   * lookup does not affect a bundle that is already loaded.
   */
  public Object[][] getContents() {
 
    // Returns the shared static array itself, not a copy, so a caller that writes into its rows
    // changes the table for every later call on any instance.
    return contents;
  }

  /**
   * Each row is a pair: the String key first, the Spanish text second. A null key or value makes
   * the first lookup fail with NullPointerException, and if a key appears twice the later row
   * wins. LAST_N and MESSAGE_DATE_EXAMPLE hold a {0} slot that the caller fills in; for example,
   * "Últimas {0}" with 50 becomes "Últimas 50". The comma after the last row is legal in a Java
   * array initializer.
   */
  static final Object[][] contents =
    {

      	{ "TITLE_ALERT_LOG_VIEWER",  "Ver Contenido del Log de Alertas" },
	
      	{ "TITLE_ALERT_LOG_SEARCH",  "Buscar Contenido del Log de Alertas" },

      	{ "TITLE_ALERT_LOG_TASK_PROCESSING", "Procesando: Leyendo Log de Alertas" },

	{ "LOG_LOCATION",                "Ubicación del Log" },

	{ "TARGET_NAME",                 "Nombre del Destino" },

	{ "TARGET_TYPE",                 "Tipo de Destino" },

	{ "MODIFIED",                    "Fecha de Modificación" },

	{ "SIZE",                        "Tamaño (MB)" },

	{ "LOG_LOCATION_OPTIONAL",       "La ubicación del log para el destino actual es opcional" },

	{ "CUSTOM_LOG_LOCATION",         "Ubicación de Log Personalizada" },

	{ "NO_DATA_RETRIEVED",           "(No se han recuperado datos)" },

	{ "NO_SEARCH_CONDUCTED",         "(No se ha realizado ninguna búsqueda)" },

	{ "LOG_FILE_CONTENTS",           "Contenido del Archivo Log" },

	{ "RESULTS",                     "Resultados" },

	{ "LOG_ENTRIES_DISPLAYED",       "Ver Entradas" },

	{ "LAST_N",                      "Últimas {0}" },

	{ "MESSAGE_ID",                  "Identificador de Mensaje" },

	{ "LEVEL",                       "Nivel" },
      
	{ "TYPE",                        "Tipo" },

      	{ "GROUP",                       "Grupo" },
      
      	{ "TIMESTAMP",                   "Registro de Hora" },
      
        { "INCIDENT",                    "Identificador de Incidente" },

      	{ "MESSAGE_TEXT",                "Texto del Mensaje" },
      
      	{ "SEARCH_CRITERIA",             "Criterios de Búsqueda" },

	{ "DATE_RANGE",                  "Rango de Fechas" },

	{ "MESSAGE_TYPES",               "Tipos de Mensajes" },

	{ "ADVANCED_SEARCH_OPTIONS",     "Opciones de Búsqueda Avanzada: Filtrar por Campos de Mensaje de Log" },

	{ "MOST_RECENT",                 "Últimas" },

	{ "TIME_INTERVAL",               "Intervalo de Tiempo" },

	{ "INCIDENT_ERROR",              "Error de Incidente" },

	{ "INTERNAL_ERROR",              "Error Interno" },

	{ "WARNING",                     "Advertencia" },

	{ "TRACE",                       "Rastreo" },

	{ "ERROR",                       "Error" },

	{ "NOTIFICATION",                "Notificación" },

	{ "UNKNOWN",                     "Desconocido" },

	{ "REGULAR_EXPRESSION",          "Expresión Normal" },

	{ "MAXIMUM_ENTRIES_RETRIEVED",   "Máximo de Entradas Recuperadas" },

	{ "ENTRIES_PER_PAGE",            "Entradas por Página" },

        { "MESSAGE_DATE_EXAMPLE",        "(Ejemplo: {0})" },

        { "COMPONENT_ID",                "Identificador de Componente" },

        { "DETAIL_LOCATION",             "Ubicación de Detalle" },

        { "DOWNSTREAM_COMPONENT_ID",     "Identificador de Componente de Dirección Descendente" },

        { "ERROR_SEQ",                   "Secuencia de Error" },

        { "ERROR_UNIQUE_ID",             "Identificador de Error" },

        { "EXEC_CONTEXT_SEQ",            "Secuencia de Contexto de Ejecución" },

        { "EXEC_CONTEXT_UNIQUE_ID",      "Identificador de Contexto de Ejecución" },

        { "HOST_ID",                     "Nombre del Host" },

        { "HOST_NWADDR",                 "Dirección de Red de Host" },

        { "HOSTING_CLIENT_ID",           "Identificador de Cliente de Host" },

        { "INSTANCE_ID",                 "Nombre de la Instancia" },

        { "MESSAGE_GROUP",               "Grupo de Mensajes" },

        { "MESSAGE_LEVEL",               "Nivel de Mensaje" },

        { "MODULE_ID",                   "Identificador de Módulo" },

        { "ORGANIZATION_ID",             "Identificador de Organización" },

        { "PROCESS_ID",                  "Identificador de Proceso" },

        { "SUPPL_DETAIL",                "Detalle Complementario" },
      
        { "THREAD_ID",                   "Identificador de Thread" },

        { "UPSTREAM_COMPONENT_ID",       "Identificador de Componente de Dirección Ascendente" },

        { "USER_ID",                     "Identificador de Usuario" },

	{ "LOG_MESSAGE_FIELD",           "Campo de Mensaje de Log" },

	{ "FIELD",                       "Campo" },

	{ "VALUE",                       "Valor" },

	{ "REMOVE",                      "Eliminar" },

	{ "ADD_ROW",                     "Agregar Filtro" },

	{ "ERROR_GET_TARGET_INFO",       "Fallo al obtener información del destino." },

	{ "ERROR_SUBMIT_LOG_ACCESS_TASK","Fallo al ejecutar la tarea de acceso al log." },

	{ "ERROR_NO_CONTENT_COLUMN",     "Fallo al obtener la columna de métrica de contenido." },

	{ "ERROR_GET_LOG_CONTENT",       "Fallo al obtener el contenido del log." },

	{ "LOG_TASK_STATUS",             "El sistema está procesando la solicitud de acceso al log de alertas. " },

        { "CANCEL_OPERATION",            "Para cancelar el proceso, haga clic en el botón \"Cancelar\"." },

	{ "LOG_TASK_RUNNING", 		 "Recuperando entradas de log de alertas." },

	{ "PROMPT_OPERATION_CONTINUE", 	 "Esta operación continuará aunque se cierre esta ventana del explorador." },

	{ "MINUTES", 			 "Minutos" },

	{ "HOURS", 			 "Horas" },

	{ "DAYS", 			 "Días" },

	{ "WEEKS", 			 "Semanas" },

	{ "ALERT_LOG_CONTENTS", 	 "Contenido del Log de Alertas" },

	{ "VIEW_ALERT_LOG_CONTENT",      "Ver Contenido del Log de Alertas" },

	{ "SEARCH_ALERT_LOG_CONTENT",    "Buscar Contenido del Log de Alertas" },

	{ "GO_TO_VIEW",                  "Ir a Visualización" },

	{ "GO_TO_SEARCH",                "Ir a Búsqueda" },

        { "GET_LOG_ENTRIES",             "Obtener Entradas de Log" },

        { "FILTER_BY_LOG_MESSAGE_FIELDS","Filtrar por Campos de Mensaje de Log" },

    };

}
