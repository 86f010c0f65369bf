/*
 * Brazilian Portuguese text for a database health page, as key/value rows. getBundle picks this
 * class only for a pt_BR locale, because a plain pt locale doesn't match the _pt_BR suffix.
 */
package oracle.sysman.dbTarget.db.hm.ctlr;

import java.util.ListResourceBundle;

public class DBHealthMsg_pt_BR extends ListResourceBundle
{

  public Object[][] getContents()
  {
    return s_contents;
  }

  /**
   * DESC_DBHEALTH is split inside a word: "problemas de de" plus "sempenho" folds at compile time
   * into "de desempenho" with no added space.
   */
  public static final Object s_contents[][] = 
  {
    {
      "CHOICE_LAST_24_HOURS", "24 Últimas Horas"
    }, 
    {
      "CHOICE_LAST_7_DAYS", "Últimos 7 Dias"
    }, 
    {
      "CHOICE_CUSTOM", "Personalizado"
    }, 
    {
      "HEADER_DBHEALTH_INCIDENT", "Incidentes"
    }, 
    {
      "HEADER_DBHEALTH_ALERT", "Alertas de Não-Incidente"
    }, 
    {
      "HEADER_DBHEALTH_ADDM", "ADDM"
    }, 
    {
      "DESC_DBHEALTH", "Os gráficos a seguir podem ser usados para identificar as correlações entre os incidentes e alertas gerados e os problemas de de" +
      "sempenho do sistema nas últimas 24 horas."
    }, 
    {
      "TEXT_PERFORMANCE", "Desempenho"
    }, 
    {
      "TEXT_SWB", "Workbench de Suporte"
    }, 
    {
      "MSG_NO_INCIDENTS", "Não há incidentes"
    }, 
    {
      "MSG_NO_ALERTS", "Não há alertas"
    }, 
    {
      "TITLE_DB_HEALTH_PAGE", "Situação da Instância do Banco de Dados"
    }, 
    {
      "TITLE_DB_HEALTH", "Situação do BD"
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

  /**
   * The public no-argument constructor is required because getBundle instantiates bundle classes
   * reflectively.
   */
  public DBHealthMsg_pt_BR()
  {
  }
}
