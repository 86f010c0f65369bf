/*
 * Supplies the Italian text for the database replay screens as key/value pairs that Java's
 * ResourceBundle lookup serves when the Italian locale is requested. Each screen asks for a key
 * such as TITLE_HOME and gets the matching string from this table. The table keeps two versions of
 * the workflow steps: the eight OVERVIEW_BULLET_n entries carry task markers, and the seven
 * OVERVIEW_BULLET_n_NUMBERED entries carry their own leading numbers. Each of the 31 keys here
 * also appears in the Japanese bundle, so the two locales can be swapped without missing lookups.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to provide getContents.
 * ResourceBundle.getBundle picks this class by its _it suffix when the requested locale is
 * Italian.
 */
public class CaptureReplayMsg_it extends ListResourceBundle
{
    /**
     * Returns the shared static array itself on every call, not a copy. ListResourceBundle reads
     * it when it first builds its key-to-value lookup table, so the array has to be complete when
     * the class loads.
     */
    public Object[][] getContents()
    {
          return contents;
    }

    static final Object[][] contents =  {
        {"TITLE_HOME",                      "Ripetizione database"},
        {"PROMPT_OPERATION_TYPE",           "Scegliere un database per ripetere il task"},

        {"OVERVIEW_TITLE",                  "Panoramica"},
        {"OVERVIEW_PARAGRAPH_1",            "La ripetizione database consente l'acquisizione di carichi di lavoro " +
                                            "dai sistemi di produzione e la riesecuzione con un alto livello di " +
                                            "fedelt\u00e0 su copie di test dei database di produzione. Questa operazione " +
                                            "consente un'analisi dettagliata degli effetti che le modifiche proposte, " +
                                            "ad esempio l'applicazione di patch o l'aggiornamento del software del " +
                                            "database, possono avere sui sistemi di produzione."},
        {"OVERVIEW_PARAGRAPH_2",            "Di seguito sono riportati i passi standard per l'esecuzione della funzione " +
                                            "Ripetizione database:"},
        {"OVERVIEW_BULLET_1",               "Acquisire il carico di lavoro su un database " + "(task 1)"},
        {"OVERVIEW_BULLET_2",               "Esportare i dati AWR se necessario " + "(task 1)"},
        {"OVERVIEW_BULLET_3",               "Ripristinare il database di ripetizione su un sistema di test affinch\u00e9 " +
                                            "corrisponda al database di acquisizione all'avvio dell'acquisizione del " +
                                            "carico di lavoro."},
        {"OVERVIEW_BULLET_4",               "Modificare il sistema di test secondo le esigenze (ad esempio, " +
                                            "eseguire un aggiornamento)."},
        {"OVERVIEW_BULLET_5",               "Copiare il carico di lavoro acquisito nel sistema di test."},
        {"OVERVIEW_BULLET_6",               "Pre-elaborare il carico di lavoro acquisito " + "(task 2)"},
        {"OVERVIEW_BULLET_7",               "Configurare il sistema di test per la ripetizione."},
        {"OVERVIEW_BULLET_8",               "Ripetere il carico di lavoro sul database ripristinato (task 3)"},

        {"TEXT_CAPTURE_OPERATION",          "Acquisisci carico di lavoro"},
        {"TEXT_PREPROCESS_OPERATION",       "Pre-elabora carico di lavoro"},
        {"TEXT_REPLAY_OPERATION",           "Ripeti carico di lavoro"},
        {"TEXT_VIEW_CAPTURE_HISTORY",       "Visualizza cronologia acquisizioni carico di lavoro"},

        {"INFO_CAPTURE_OPERATION",          "Acquisire un carico di lavoro dall'ambiente di produzione. " +
                                            "Se si desidera, \u00e8 possibile pianificare questa operazione " +
                                            "per consentire il riavvio del database."},
        {"INFO_PREPROCESS_OPERATION",       "La pre-elaborazione prepara un carico di lavoro acquisito " +
                                            "per la ripetizione. Questa operazione deve essere effettuata " +
                                            "una volta per ogni carico di lavoro acquisito. La " +
                                            "pre-elaborazione offre migliori risultati se effettuata nel " +
                                            "database di prova impostato per la ripetizione. Il carico di " +
                                            "lavoro acquisito deve essere accessibile dal database di prova."},
        {"INFO_REPLAY_OPERATION",           "Ripetere il carico di lavoro pre-elaborato su una copia di test " +
                                            "del database di produzione."},

        {"ACTIVE_CAPTURE_REPLAY",           "Acquisizione e ripetizione attiva"},
        {"TEXT_MONITOR_OPERATION",          "Visualizzare o arrestare l'acquisizione o la ripetizione attiva"},
        {"INFO_MONITOR_OPERATION",           "Scegliere questa opzione per visualizzare l'acquisizione " +
                                            "o la ripetizione attiva."},
        {"OVERVIEW_BULLET_1_NUMBERED",       "1. Acquisire il carico di lavoro su un database."},
        {"OVERVIEW_BULLET_2_NUMBERED",       "2. Ripristinare il database su un sistema di test all'SCN " +
                                            "all'avvio dell'acquisizione del carico di lavoro."},
        {"OVERVIEW_BULLET_3_NUMBERED",       "3. Eseguire l'aggiornamento e apportare le modifiche necessarie " +
                                            "al sistema di test."},
        {"OVERVIEW_BULLET_4_NUMBERED",       "4. Copiare il carico di lavoro nel sistema di test."},
        {"OVERVIEW_BULLET_5_NUMBERED",       "5. Pre-elaborare il carico di lavoro acquisito."},
        {"OVERVIEW_BULLET_6_NUMBERED",       "6. Configurare il sistema di test per la ripetizione."},
        {"OVERVIEW_BULLET_7_NUMBERED",       "7. Ripetere il carico di lavoro sul database ripristinato."},
        {"INFO_VIEW_CAPTURE_HISTORY",     "Scegliere questa opzione per visualizzare la cronologia delle " +
                                                "acquisizioni del carico di lavoro su questo database."},
    };
}
