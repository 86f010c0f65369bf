/*
 * Provides the Spanish texts for the storage report keys as a ListResourceBundle, with one row for
 * each key the German bundle also defines. ResourceBundle.getBundle picks this class for a Spanish
 * locale by appending the _es suffix to the base name, calls getContents to build a key-to-string
 * map on the first lookup, and then answers getString calls from that map. A key missing here is
 * looked for in parent bundles, and getString throws MissingResourceException when no bundle in
 * the chain defines it. Instruction entries are full paragraphs, while label entries are short
 * column headings with units in parentheses.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

/**
 * Spanish resource bundle for storage reports
 */

public class StorageReportsMsg_es extends ListResourceBundle
{
  //Group Space Reports
  static final Object[][] contents = {
    {StorageReportsMsgID.TBSP_TOTAL_SIZE_GB, "Tamaño Total de Tablespaces (GB)"},
    {StorageReportsMsgID.REDO_TOTAL_SIZE_GB, "Tamaño Total de Redo Logs (GB)"},
    {StorageReportsMsgID.CF_TOTAL_SIZE_GB, "Tamaño Total de Archivos de Control (GB)"},
    {StorageReportsMsgID.TOTAL_SIZE_GB, "Tamaño Total (GB)"},
    {StorageReportsMsgID.TOTAL_USED_GB, "Total Usado (GB)"},
    {StorageReportsMsgID.TOTAL_FREE_GB, "Espacio Total Libre Asignado (GB)"},
    {StorageReportsMsgID.RA_LOCATION, "Ubicación del Archivo de Área de Recuperación"},
    {StorageReportsMsgID.RA_SIZE, "Tamaño del Área de Recuperación (MB)"},
    {StorageReportsMsgID.USED_PERCENT_LABEL, "Espacio Usado (%) "},
    {StorageReportsMsgID.FREE_BYTES_LABEL, "Espacio Libre (MB) "},
    {StorageReportsMsgID.TOTAL_ALLOCATED_GB, "Total Asignado (GB)"},
    {StorageReportsMsgID.ALLOCATED_GB, "Asignado (GB)"},
    {StorageReportsMsgID.ALLOCATED_FREE_SPACE_GB, "Espacio Libre Asignado (GB)"},
    {StorageReportsMsgID.USED_GB, "Usado (GB)"},
    {StorageReportsMsgID.SIZE_GB, "Tamaño (GB)"},
    {StorageReportsMsgID.SIZE_MB, "Tamaño (MB)"},
    {StorageReportsMsgID.AVERAGE_SIZE_GB, "Tamaño Medio (GB)"},
    {StorageReportsMsgID.AVERAGE_USED_GB, "Media de Espacio Usado (GB)"},
    {StorageReportsMsgID.CALENDAR_MONTH, "Mes de Calendario"},
    {StorageReportsMsgID.AVERAGE_ALLOCATED, "Media Asignada"},
    {StorageReportsMsgID.MAXIMUM_ALLOCATED, "Máximo Asignado"},
    {StorageReportsMsgID.MINIMUM_ALLOCATED, "Mínimo Asignado"},
    {StorageReportsMsgID.FREE_GB, "Libre (GB)"},
    {StorageReportsMsgID.USED_PCT, "Usado (%)"},
    {StorageReportsMsgID.MONTHLY_TBSP_USAGE_BY_MONTH_HEADER, "{0}"},
    {StorageReportsMsgID.USED_MB, "Usado (MB)"},
    {StorageReportsMsgID.FREE_MB, "Libre (MB)"},
    {StorageReportsMsgID.TABLESPACE, "Tablespace"},
    {StorageReportsMsgID.DB_GROUP_SPACE_USAGE_REPORT_INSTRUCTION, "Este informe muestra el uso de espacio acumulativo de las bases de datos del grupo. Además, el uso de espacio detallado de cada base de datos se representa por el uso total de espacio de todo el tablespace de la base de datos. El uso de espacio actual se basa en la última vez que se recopilaron los datos de uso de espacio. La tendencia histórica se basa en los datos disponibles para el marco de tiempo seleccionado. Los datos de uso de espacio solo están disponibles para bases de datos gestionadas por un agente de la versión 10.2 y superior."},
    {StorageReportsMsgID.DB_GROUP_SPACE_USAGE_TBSPFULL_ALERT_INSTRUCTION, "Este informe muestra el recuento de alertas completas de tablespace críticas y de advertencia pendientes acumulativas para todas las bases de datos del grupo. Además se muestran los detalles del recuento de alertas completas de tablespace para cada base de datos del grupo."},
    {StorageReportsMsgID.DB_SPACE_USAGE_REPORT_INSTRUCTION, "Este informe muestra el uso de espacio para la base de datos representada por el uso de espacio total de todos los tablespaces de esta base de datos. Además se muestra el uso de espacio actual de los tablespaces y los archivos de datos. El uso de espacio actual se basa en la última vez que se recopilaron los datos del uso de espacio. La tendencia histórica se basa en los datos disponibles para el marco de tiempo seleccionado. Los datos de uso de espacio sólo están disponibles para bases de datos gestionadas por un agente de la versión 10.2 y superior."},
    {StorageReportsMsgID.TBSP_MONTHLY_SPACE_USAGE_REPORT_INSTRUCTION, "Este informe muestra el uso de espacio asignado acumulativo mensual para todos los tablespaces de la base de datos. Además se muestra el uso de espacio asignado mensual detallado para el marco de tiempo seleccionado."},
    {StorageReportsMsgID.DB_TBSP_USED_PCT_REPORT_INSTRUCTION, "Este informe muestra las alertas pendientes de espacio usado de tablespace (%) y el historial de alertas de la base de datos. Además se muestra también el historial de porcentaje de uso de espacio de los tablespaces con alertas pendientes en el período de tiempo especificado."},
    {StorageReportsMsgID.DB_TBSP_FREE_MB_REPORT_INSTRUCTION, "Este informe muestra las alertas pendientes de espacio libre de tablespace (MB) y el historial de alertas de la base de datos. Además se muestra también el historial de porcentaje de uso de espacio de los tablespaces con alertas pendientes en el período de tiempo especificado."},
    {StorageReportsMsgID.DB_TBSP_WITH_PROB_SEGS_REPORT_INSTRUCTION, "Este informe muestra los problemas de segmentos de los tablespaces gestionados por el diccionario y los tablespaces gestionados localmente convertidos desde los tablespaces gestionados por el diccionario."},
    {StorageReportsMsgID.DB_TBSP_REC_SPACE_INSTR, "Oracle detecta problemas de espacio reclamable a intervalos regulares. La siguiente tabla muestra el resumen de espacio reclamable mínimo para los segmentos evaluados."},
    {StorageReportsMsgID.DB_TBSP_UNUSED_SPACE_INSTR, "Oracle detecta problemas de espacio no usado a intervalos regulares. La siguiente tabla muestra el espacio no usado por debajo del límite superior para los segmentos evaluados."},
    {StorageReportsMsgID.DB_TBSP_ROW_CHAIN_INSTR, "Oracle detecta problemas de encadenamiento de filas a intervalos regulares. La siguiente tabla muestra el porcentaje de encadenamiento de filas para los segmentos evaluados."},
    {StorageReportsMsgID.EARLEST_COLLECTION_TIMESTAMP, "Primera Hora de Recopilación"},
    {StorageReportsMsgID.LATEST_COLLECTION_TIMESTAMP, "Última Hora de Recopilación"}
  };
  /**
   * Must remain public and take no arguments, since getBundle instantiates the class reflectively
   * and cannot load it otherwise.
   */
  public StorageReportsMsg_es()
  {
    // Delegates to ListResourceBundle; all state lives in the static contents table, which is
    // ready before any instance exists.
    super();
  }
  /**
   * Each row pairs a StorageReportsMsgID key with Spanish text; for example the USED_PCT row makes
   * getString("USED_PCT") return "Usado (%)". The MONTHLY_TBSP_USAGE_BY_MONTH_HEADER row holds
   * only {0}, so MessageFormat.format with the argument "Enero" yields "Enero". Keys are compared
   * exactly, so a row whose key differs from the constant in case or spelling would never be
   * found.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself on each call; ListResourceBundle copies its pairs
    // into a map once, and a duplicate key there would leave the later row's text in effect.
    return contents;
  }
}
