/*
 * Supplies the German texts for the storage report keys as a ListResourceBundle. The static
 * contents table pairs each StorageReportsMsgID constant with its German string, and getContents
 * hands that table to the ResourceBundle machinery, which builds its key lookup from it the first
 * time a key is requested. ResourceBundle.getBundle selects this class for a German locale because
 * its name ends in the _de suffix. Keys the table lacks are resolved through the parent bundle
 * chain, and getString throws MissingResourceException if no bundle defines them. Column labels
 * carry their unit, such as GB, MB or %, inside the translated text.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

/**
 * The class name must keep the StorageReportsMsg_de form because getBundle derives candidate class
 * names from the base name plus the locale suffix. Entries may appear in any order; if a key
 * occurred twice, the lookup table built by ListResourceBundle would keep the later value, and a
 * null key or value makes that first lookup throw NullPointerException.
 */
public class StorageReportsMsg_de extends ListResourceBundle
{
  //Group Space Reports
  static final Object[][] contents = {
    {StorageReportsMsgID.TBSP_TOTAL_SIZE_GB, "Gesamtgröße der Tablespaces (GB)"},
    {StorageReportsMsgID.REDO_TOTAL_SIZE_GB, "Gesamtgröße der Redo Logs (GB)"},
    {StorageReportsMsgID.CF_TOTAL_SIZE_GB, "Gesamtgröße der Kontrolldateien (GB)"},
    {StorageReportsMsgID.TOTAL_SIZE_GB, "Gesamtgröße (GB)"},
    {StorageReportsMsgID.TOTAL_USED_GB, "Gesamt belegt (GB)"},
    {StorageReportsMsgID.TOTAL_FREE_GB, "Gesamter zugewiesener freier Speicherplatz (GB)"},
    {StorageReportsMsgID.RA_LOCATION, "Speicherort der Recovery-Bereichsdatei"},
    {StorageReportsMsgID.RA_SIZE, "Größe des Recovery-Bereichs (MB)"},
    {StorageReportsMsgID.USED_PERCENT_LABEL, "Belegter Speicherplatz (%)"},
    {StorageReportsMsgID.FREE_BYTES_LABEL, "Freier Speicherplatz (MB)"},
    {StorageReportsMsgID.TOTAL_ALLOCATED_GB, "Gesamt zugewiesen (GB)"},
    {StorageReportsMsgID.ALLOCATED_GB, "Zugewiesen (GB)"},
    {StorageReportsMsgID.ALLOCATED_FREE_SPACE_GB, "Zugewiesener freier Speicherplatz (GB)"},
    {StorageReportsMsgID.USED_GB, "Belegt (GB)"},
    {StorageReportsMsgID.SIZE_GB, "Größe (GB)"},
    {StorageReportsMsgID.SIZE_MB, "Größe (MB)"},
    {StorageReportsMsgID.AVERAGE_SIZE_GB, "Durchschnittliche Größe (GB)"},
    {StorageReportsMsgID.AVERAGE_USED_GB, "Durchschnittlich Belegt (GB)"},
    {StorageReportsMsgID.CALENDAR_MONTH, "Kalendermonat"},
    {StorageReportsMsgID.AVERAGE_ALLOCATED, "Durchschnittlich zugewiesen"},
    {StorageReportsMsgID.MAXIMUM_ALLOCATED, "Maximal zugewiesen"},
    {StorageReportsMsgID.MINIMUM_ALLOCATED, "Minimal zugewiesen"},
    {StorageReportsMsgID.FREE_GB, "Frei (GB)"},
    {StorageReportsMsgID.USED_PCT, "Belegt (%)"},
    {StorageReportsMsgID.MONTHLY_TBSP_USAGE_BY_MONTH_HEADER, "{0}"},
    {StorageReportsMsgID.USED_MB, "Belegt (MB)"},
    {StorageReportsMsgID.FREE_MB, "Frei (MB)"},
    {StorageReportsMsgID.TABLESPACE, "Tablespace"},
    {StorageReportsMsgID.DB_GROUP_SPACE_USAGE_REPORT_INSTRUCTION, "In diesem Bericht wird die kumulative Speicherplatznutzung für die Datenbanken in der Gruppe angezeigt. Außerdem wird die detaillierte Speicherplatznutzung jeder Datenbank durch die gesamte Speicherplatznutzung aller Tablespaces in der Datenbank dargestellt. Die aktuelle Speicherplatznutzung basiert auf dem Wert, als die Daten der Speicherplatznutzung das letzte Mal erfasst wurden. Der historische Trend basiert auf verfügbaren Daten für den ausgewählten Zeitrahmen. Die Daten der Speicherplatznutzung sind nur für Datenbanken verfügbar, die von einem Agent Version 10.2 und höher verwaltet werden."},
    {StorageReportsMsgID.DB_GROUP_SPACE_USAGE_TBSPFULL_ALERT_INSTRUCTION, "In diesem Bericht wird die kumulative Anzahl von ausstehenden kritischen und Warnungs-Alerts wegen \"Tablespace voll\" für alle Datenbanken in der Gruppe angezeigt. Außerdem werden die Details der Anzahl von Alerts wegen \"Tablespace voll\" für jede Datenbank in der Gruppe angezeigt."},
    {StorageReportsMsgID.DB_SPACE_USAGE_REPORT_INSTRUCTION, "In diesem Bericht wird die Speicherplatznutzung für die Datenbank angezeigt, dargestellt durch die gesamte Speicherplatznutzung aller Tablespaces in dieser Datenbank. Außerdem wird die aktuelle Speicherplatznutzung für Tablespaces und Datendateien angezeigt. Die aktuelle Speicherplatznutzung basiert auf dem Wert, als die Daten der Speicherplatznutzung das letzte Mal erfasst wurden. Der historische Trend basiert auf verfügbaren Daten für den ausgewählten Zeitrahmen. Daten der Speicherplatznutzung sind nur für Datenbanken verfügbar, die von einem Agent Version 10.2 und höher verwaltet werden."},
    {StorageReportsMsgID.TBSP_MONTHLY_SPACE_USAGE_REPORT_INSTRUCTION, "In diesem Bericht wird die kumulative monatlich zugewiesene Speicherplatznutzung für alle Tablespaces in der Datenbank angezeigt. Außerdem wird die detaillierte monatlich zugewiesene Speicherplatznutzung jedes Tablespaces für den ausgewählten Zeitrahmen angezeigt."},
    {StorageReportsMsgID.DB_TBSP_USED_PCT_REPORT_INSTRUCTION, "In diesem Bericht werden ausstehende Alerts wegen belegtem Speicherplatz in Tablespace (%) und die Alert-Historie in der Datenbank angezeigt. Außerdem wird die prozentuale Historie der Speicherplatznutzung für Tablespaces mit ausstehenden Alerts während des angegebenen Zeitraums angezeigt."},
    {StorageReportsMsgID.DB_TBSP_FREE_MB_REPORT_INSTRUCTION, "In diesem Bericht werden ausstehende Alerts wegen freiem Speicherplatz in Tablespace (MB) und die Alert-Historie in der Datenbank angezeigt. Außerdem wird die prozentuale Historie der Speicherplatznutzung für Tablespaces mit ausstehenden Alerts während des angegebenen Zeitraums angezeigt."},
    {StorageReportsMsgID.DB_TBSP_WITH_PROB_SEGS_REPORT_INSTRUCTION, "In diesem Bericht werden Segmentprobleme in dictionary-managed Tablespaces und lokal verwalteten Tablespaces angezeigt, die aus dictionary-managed Tablespaces konvertiert wurden."},
    {StorageReportsMsgID.DB_TBSP_REC_SPACE_INSTR, "Oracle ermittelt in regelmäßigen Abständen Probleme wegen Speicherplatz, der freigegeben werden kann. In der folgenden Tabelle wird eine Zusammenfassung des Mindestspeicherplatzes, der freigegeben werden kann, für die ausgewerteten Segmente angezeigt."},
    {StorageReportsMsgID.DB_TBSP_UNUSED_SPACE_INSTR, "Oracle ermittelt in regelmäßigen Abständen Probleme wegen nicht belegtem Speicherplatz. In der folgenden Tabelle wird der nicht belegte Speicherplatz unter HWM für die ausgewerteten Segmente angezeigt."},
    {StorageReportsMsgID.DB_TBSP_ROW_CHAIN_INSTR, "Oracle ermittelt in regelmäßigen Abständen Probleme wegen Row Chaining. In der folgenden Tabelle wird der Prozentsatz des Row Chainings für die ausgewerteten Segmente angezeigt."},
    {StorageReportsMsgID.EARLEST_COLLECTION_TIMESTAMP, "Früheste Collection-Zeit"},
    {StorageReportsMsgID.LATEST_COLLECTION_TIMESTAMP, "Späteste Collection-Zeit"}
  };
  /**
   * ResourceBundle.getBundle creates bundle classes reflectively through a public no-argument
   * constructor, so this constructor must stay public and parameterless.
   */
  public StorageReportsMsg_de()
  {
    // Only the ListResourceBundle constructor runs; the contents table is static and already
    // initialized, so no per-instance setup is needed.
    super();
  }
  /**
   * Called by ListResourceBundle when it first needs a value; each entry is a two-element array
   * whose first element is the key and second the German text, so for example the TABLESPACE row
   * makes getString("TABLESPACE") return "Tablespace".
   */
  public Object[][] getContents()
  {
    // Returns the same static array on every call rather than a copy; the bundle reads it when
    // building its lookup table.
    return contents;
  }
}
