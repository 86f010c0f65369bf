/*
 * Supplies the Italian text for storage report labels, column headings and report instruction
 * paragraphs as key/value pairs. ResourceBundle.getBundle picks this class for an Italian locale
 * by appending "_it" to the base name and creates it through the public no-argument constructor.
 * On the first lookup, ListResourceBundle calls getContents once and copies the pairs into its own
 * map. Later getString or getObject calls are answered from that map by key. A key absent here is
 * looked up in the parent bundle that getBundle chains behind this one.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

/**
 * Contains all italian translations of the size related
 * labels and messages
 */

public class StorageReportsMsg_it extends ListResourceBundle
{

  /**
   * Constructor
   */
  public StorageReportsMsg_it()
  {
    // Kept public and parameterless because ResourceBundle.getBundle creates bundle classes
    // reflectively from their name, so a class without such a constructor could not be loaded that
    // way.
    super();
  }
  
  /**
   * Called by ListResourceBundle, not by report code; it reads the pairs once when the first key
   * is requested and serves every later request from its cached map.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy; a null key or null value in any pair
    // would make that first load throw NullPointerException.
    return contents;
  }

  /**
   * Each inner array holds exactly two elements, the lookup key first and the Italian text second;
   * keys are case-sensitive and must match the strings callers pass to getString. If a key
   * appeared twice, the later pair would overwrite the earlier one in the bundle's map. The value
   * for MONTHLY_TBSP_USAGE_BY_MONTH_HEADER is only the placeholder {0}, so formatting it with
   * MessageFormat and the single argument "USERS" yields just "USERS". Several instruction texts
   * contain apostrophes, which MessageFormat would treat as quote characters, so those values read
   * as written only when taken directly with getString.
   */
  static final Object[][] contents = {
    {
      "TBSP_TOTAL_SIZE_GB",
      "Dimensione totale tablespace (GB)"
    },
    {
      "REDO_TOTAL_SIZE_GB",
      "Dimensione totale redo log (GB)"
    },
    {
      "CF_TOTAL_SIZE_GB",
      "Dimensione totale control file (GB)"
    },
    {
      "TOTAL_SIZE_GB",
      "Dimensione totale (GB)"
    },
    {
      "TOTAL_USED_GB",
      "Totale usato (GB)"
    },
    {
      "TOTAL_FREE_GB",
      "Totale spazio libero allocato (GB)"
    },
    {
      "RA_LOCATION",
      "Posizione file area di recupero"
    },    
    {
      "RA_SIZE",
      "Dimensione area di recupero (MB)"
    },    
    {
      "USED_PERCENT_LABEL",
      "Spazio usato (%)"     
    },
    {
      "FREE_BYTES_LABEL",
      "Spazio libero (MB) "     
    },
    {
      "TOTAL_ALLOCATED_GB",
      "Totale allocato (GB)"
    },
    {
      "ALLOCATED_GB",
      "Allocato (GB)"
    },
    {
      "ALLOCATED_FREE_SPACE_GB",
      "Spazio libero allocato (GB)"
    },
    {
      "USED_GB",
      "Usato (GB)"
    },
    {
      "SIZE_GB",
      "Dimensione (GB)"
    },
    {
      "SIZE_MB",
      "Dimensione (MB)"
    },
    {
      "AVERAGE_SIZE_GB",
      "Dimensione media (GB)"
    },
    {
      "AVERAGE_USED_GB",
      "Medio usato (GB)"
    },
    {
      "CALENDAR_MONTH",
      "Mese di calendario"
    },
    {
      "AVERAGE_ALLOCATED",
      "Allocazione media"
    },
    {
      "MAXIMUM_ALLOCATED",
      "Allocazione massima"
    },
    {
      "MINIMUM_ALLOCATED",
      "Allocazione minima"
    },
    {
      "FREE_GB",
      "Libero (GB)"
    },
    {
      "USED_PCT",
      "Usato (%)"
    },
    {
      "MONTHLY_TBSP_USAGE_BY_MONTH_HEADER",
      "{0}"
    },
    {
      "USED_MB",
      "Usato (MB)"
    },
    {
      "FREE_MB",
      "Libero (MB)"
    },
    {
      "TABLESPACE",
      "Tablespace"
    },
    {
      "DB_GROUP_SPACE_USAGE_REPORT_INSTRUCTION",
      "Questo report visualizza l'uso dello spazio cumulativo per i database presenti nel gruppo. Inoltre, l'uso dettagliato dello spazio di ciascun database è rappresentato dall'uso totale dello spazio di tutte le tablespace nel database. L'uso di spazio corrente si basa sull'ultima raccolta dei dati relativi all'uso dello spazio. La tendenza cronologica si basa sui dati disponibili per il periodo di tempo selezionato. I dati sull'uso dello spazio sono disponibili solo per i database gestiti dall'agente versione 10.2 e successiva."
    },
    {
      "DB_GROUP_SPACE_USAGE_TBSPFULL_ALERT_INSTRUCTION",
      "Questo report visualizza il conteggio degli alert cumulativi in sospeso critici e di avvertenza di tablespace piena per tutti i database del gruppo. Inoltre, vengono visualizzati i dettagli del conteggio degli alert di tablespace piena per ciascun database del gruppo."
    },
    {
      "DB_SPACE_USAGE_REPORT_INSTRUCTION",
      "Questo report visualizza l'uso dello spazio per il database rappresentato dall'uso totale dello spazio di tutte le tablespace in questo database. Inoltre, viene visualizzato l'uso dello spazio corrente per le tablespace e i file di dati. L'uso dello spazio corrente si basa sull'ultima raccolta dei dati relativi all'uso dello spazio. La tendenza cronologica si basa sui dati disponibili per il periodo di tempo selezionato. I dati sull'uso dello spazio sono disponibili solo per i database gestiti dall'agente versione 10.2 e successiva."
    },
    {
      "TBSP_MONTHLY_SPACE_USAGE_REPORT_INSTRUCTION",
      "Questo report visualizza l'uso di spazio allocato cumulativo mensile per tutte le tablespace nel database. Inoltre, vengono visualizzati i dettagli sull'uso dello spazio allocato mensilmente di ciascuna tablespace per il periodo di tempo selezionato."
    },
    {
      "DB_TBSP_USED_PCT_REPORT_INSTRUCTION",
      "Questo report visualizza gli alert in sospeso dello spazio utilizzato dalla tablespace (%) e la cronologia degli alert nel database. Inoltre, viene visualizzata anche la cronologia della percentuale di spazio utilizzato per le tablespace con alert in sospeso per il periodo di tempo specificato."
    },
    {
      "DB_TBSP_FREE_MB_REPORT_INSTRUCTION",
      "Questo report visualizza gli alert in sospeso di spazio libero della tablespace (MB) e la cronologia degli alert nel database. Inoltre, viene visualizzata anche la cronologia della percentuale di spazio utilizzato per le tablespace con alert in sospeso per il periodo di tempo specificato."
    },
    {
      "DB_TBSP_WITH_PROB_SEGS_REPORT_INSTRUCTION",
      "Questo report visualizza i segmenti con problemi nelle tablespace gestite dal dizionario e nelle tablespace gestite localmente convertite dalle tablespace gestite dal dizionario."
    },
    {
      
      "DB_TBSP_REC_SPACE_INSTR",
      "Oracle rileva i problemi di spazio recuperabile a intervalli regolari. Nella tabella riportata di seguito viene visualizzato il riepilogo dello spazio minimo recuperabile per i segmenti valutati."
    },
    {
      
      "DB_TBSP_UNUSED_SPACE_INSTR",
      "Oracle rileva i problemi di spazio non utilizzato a intervalli regolari. Nella tabella riportata di seguito viene visualizzato lo spazio non utilizzato sotto HWM per i segmenti valutati."
    },
    {
      "DB_TBSP_ROW_CHAIN_INSTR",
      "Oracle rileva i problemi di concatenamento di righe a intervalli regolari. Nella tabella riportata di seguito viene visualizzata la percentuale di concatenamento di righe per i segmenti valutati."
    },

    {
      
      "EARLEST_COLLECTION_TIMESTAMP",
      "Ora raccolta meno recente"
    },

    {
      
      "LATEST_COLLECTION_TIMESTAMP",
      "Ora raccolta più recente"
    },

  };
}
