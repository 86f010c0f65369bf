/*
 * Gives the Spanish texts for the alert log search pages. The table has the same twelve keys as
 * the English bundle, and getBundle selects it by the es suffix for Spanish locales that have no
 * closer match.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Because every English key has a Spanish row here, a Spanish lookup for these keys is answered
 * without reaching the parent bundle.
 */
public class AlertLogMsg_es extends ListResourceBundle
{
  /**
   * Hands the static rows to ListResourceBundle, which turns them into a key map. A null key or
   * value in any row would make that step throw NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * In M_OF_N, "{0} de {1}" keeps the English argument order, so 3 and 10 give "3 de 10". The Ir
   * button named in SEARCH_DESCRIPTION corresponds to Go in the English text, and the 100.000 byte
   * figure uses a period for thousands.
   */
  static final Object contents[][] =
    {
      { "PROCESS_SEARCH_ALERTLOG",                  "Procesando: Buscando Log de Alertas"  },
      { "PROC_ALERTLOG_WAIT_DATABASES",             "Buscando el log de alertas en las bases de datos especificadas."              },
      { "PROC_ALERTLOG_CANCEL_DATABASES",           "Haga clic en el botón Cancelar para cancelar el procesamiento de todas las bases de datos en las que no se ha iniciado la búsqueda del log de alertas." },
      { "DATABASES_CURR_EXECUTING",                 "Bases de Datos Actualmente en Ejecución "   },
      { "M_OF_N",                                   "{0} de {1}"                       },
      { "M_OF_N",                                   "{0} de {1}"                       },
      { "ALERT_LOG_CONTENT_ERR01",                  "Error: Fallo al abrir el siguiente archivo del log de alertas."   },
      { "ALERT_LOG_CONTENT_ERR02",                  "Se ha producido un error al leer el siguiente log de alertas." },
      { "ALERT_LOG_CONTENT_ERR04",                  "Error: Manejador nulo para el contenido del log."   },
      { "ALERT_LOG_CONTENT_ERR05",                  "Error: Contenido del log de alertas vacío recuperado."  },
      { "METRIC_COLUMN_NOT_FOUND",                  "No se han encontrado todas las columnas necesarias en el resultado de la métrica." },
      { "LINES_RETURNED",                           "Número de Líneas Devueltas:"        },
      { "SEARCH_DESCRIPTION",                       "Busca los últimos 100.000 bytes del log de alertas. El log aumenta constantemente, por lo tanto, haga clic en el botón Ir para ver las entradas de log más recientes."},
    };
}
