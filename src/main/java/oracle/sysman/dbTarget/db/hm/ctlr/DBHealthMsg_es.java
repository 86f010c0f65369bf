/*
 * Spanish text for a database health page, as key/value rows that getBundle selects for Spanish
 * locales through the _es suffix. getContents hands the shared array to ListResourceBundle, which
 * turns it into a lookup map on first use.
 */
package oracle.sysman.dbTarget.db.hm.ctlr;

import java.util.ListResourceBundle;

public class DBHealthMsg_es extends ListResourceBundle
{

  public Object[][] getContents()
  {
    // When the map is loaded, a key listed twice keeps its last value, and a null key or value
    // throws NullPointerException.
    return s_contents;
  }

  /**
   * ATTR_LEGEND_PROBLEM's {0} is a java.text.MessageFormat argument slot, so formatting "Problema
   * {0}" with argument 4 gives "Problema 4".
   */
  public static final Object s_contents[][] = 
  {
    {
      "CHOICE_LAST_24_HOURS", "Últimas 24 Horas"
    }, 
    {
      "CHOICE_LAST_7_DAYS", "Últimos 7 Días"
    }, 
    {
      "CHOICE_CUSTOM", "Personalizado"
    }, 
    {
      "HEADER_DBHEALTH_INCIDENT", "Incidentes"
    }, 
    {
      "HEADER_DBHEALTH_ALERT", "Alertas de no Incidentes"
    }, 
    {
      "HEADER_DBHEALTH_ADDM", "ADDM"
    }, 
    {
      "DESC_DBHEALTH", "Los siguientes gráficos se pueden utilizar para " +
      "identificar las correlaciones entre los incidentes y las alertas " +
      "generados y los problemas de rendimiento del sistema en las últimas " +
      "24 horas."
    }, 
    {
      "TEXT_PERFORMANCE", "Rendimiento"
    }, 
    {
      "TEXT_SWB", "Área de Trabajo de Soporte"
    }, 
    {
      "MSG_NO_INCIDENTS", "No hay ningún incidente"
    }, 
    {
      "MSG_NO_ALERTS", "No hay ninguna alerta"
    }, 
    {
      "TITLE_DB_HEALTH_PAGE", "Estado de Instancia de Base de Datos"
    }, 
    {
      "TITLE_DB_HEALTH", "Estado de BD"
    }, 
    {
      "TITLE_ALERT_Y_AXIS", "Alertas por Tipo"
    }, 
    {
      "TITLE_INCIDENT_Y_AXIS", "Incidentes por Problema"
    }, 
    {
      "ATTR_LEGEND_PROBLEM", "Problema {0}"
    }
  };

  public DBHealthMsg_es()
  {
  }
}
