/*
 * Supplies the Italian display text for a database backup settings interface as a
 * java.util.ListResourceBundle. A single static table pairs string keys with labels, tooltips,
 * progress texts and error messages. ResourceBundle.getBundle selects this class by its "_it"
 * suffix when the requested locale is Italian. On the first lookup the bundle calls getContents
 * and copies the pairs into its own map. After that, getString and getObject resolve each key
 * against that map and fall back to any parent bundle the loader links when a key is absent.
 * Callers depend on these keys matching the ones used in the other locale variants of the same
 * base name.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Holds no per-instance state; the instance that getBundle creates reads everything from the
 * static table below. Every key and every value must be non-null, because ListResourceBundle
 * throws a NullPointerException while building its lookup map if either is null. That failure
 * surfaces on the first lookup, not when the class is loaded. All values here are Strings, so a
 * caller may use getString on any key without a ClassCastException.
 */
public class ConfigMsg_it  extends ListResourceBundle
{


    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle calls this
     * method once, lazily, and caches the resulting pairs. Any change made to the array after that
     * first lookup is therefore not seen by the bundle. The method is required by the abstract
     * base class, and it is the only route by which the table reaches the lookup machinery.
     */
    public Object[][] getContents(){
     return contents;
    }

    /**
     * Each row is a two-element array holding the key first and the Italian text second. Row order
     * does not affect lookup, because rows are copied into a map keyed by the first element; the
     * comment headers only group rows by screen. Names ending in _TIP carry the help or tooltip
     * text for the label whose key lacks that suffix, for example PARALLELISM and PARALLELISM_TIP.
     * The DISK_LOCATION_TIP_* rows are alternative help texts for a single field. Going by their
     * wording, one applies when the flash recovery area is the current location and others when it
     * is not. Three more state where files will go: the recovery area, a given directory, or the
     * default location. No value contains a {0}-style placeholder, so each string is returned and
     * shown exactly as written. MMV_EXAMPLE and the COMPRESS_OPTION_* values are literal names or
     * syntax that stay the same in every language.
     */
    static final Object[][] contents = {

//
// GuiSS tab labels from Bundle
//
{"BACKUP_SETTINGS", "Impostazioni di backup"},
{"DEVICE", "Dispositivo"},
{"BACKUP_SETS", "Backup set"},
{"POLICY", "Criterio"},
{"MMV_PARMS", "Parametri MMV"},

{"OK", "OK"},
{"CANCEL", "Annulla"},

//Shared Command page elements for both Backup Location and Backup Media Type
{"PARALLELISM", "Parallelismo"},
{"PARALLELISM_TIP", "Flussi concorrenti alle unità disco"},

//Backup Location Page elements
{"DISK_CONFIG", "Impostazioni del disco"},
{"RECOVERY_AREA", "Area di recupero flash"},
{"DISK_FORMAT", "Posizione del backup su disco"},
{"DISK_LOCATION_TIP_RA", "L'area di recupero flash è la posizione corrente del backup su disco. Se si desidera sostituire la posizione di backup su disco, specificare una directory o un gruppo di dischi esistente."},
{"DISK_LOCATION_TIP_NORA", "Una directory o un gruppo di dischi esistente dove verrà eseguito il backup dei file del database. Se non si specifica una posizione, il backup dei file del database verrà eseguito nella posizione predefinita specifica della piattaforma all'interno della Oracle Home. La Oracle consiglia di configurare l'area di recupero flash come posizione del backup su disco. Altrimenti, specificare una posizione su un disco fisico differente rispetto alla Oracle Home."},
{"CONFIGURE_FRA", "Configurare l'area di recupero flash"},
{"DISK_LOCATION_TIP_NORA_PRE10", "Una directory o un nome di gruppo di dischi esistente dove verrà eseguito il backup dei file del database. Se non si specifica una posizione, il backup dei file del database verrà eseguito nella posizione predefinita specifica della piattaforma all'interno della Oracle Home. La Oracle consiglia di specificare un disco diverso da quello in cui si trova la Oracle Home."},
{"DISK_LOCATION_TIP_RO_RA", "Il backup dei file del database verrà eseguito fino alla posizione dell'area di recupero flash."},
{"DISK_LOCATION_TIP_RO_DIR", "Il backup dei file del database verrà eseguito fino alla directory o al gruppo di dischi specificato."},
{"DISK_LOCATION_TIP_RO_DEF", "Il backup dei file del database verrà eseguito fino alla posizione predefinita specifica della piattaforma all'interno della Oracle home."},

//Backup Media Types Page Elements
{"DISK_BACKUP_TYPE", "Tipo di backup su disco"},
{"TAPE_BACKUP_TYPE", "Tipo di backup su nastro"},

//Command Strings for Disk Backup Types
{"BACKUP_SET", "Backup set"},
{"BACKUP_SET_TIP", "Un formato di file di backup Oracle che consente di eseguire backup più efficienti mediante l'interfoliazione di più file di backup in un unico file di output."},
{"COMPRESSED_BACKUP_SET", "Backup set compresso"},
{"COMPRESSED_BACKUP_SET_TIP", "Un backup Oracle in cui i dati vengono compressi per ridurne le dimensioni."},
{"IMAGE_COPY", "Copia immagine"},
{"IMAGE_COPY_TIP", "Per eseguire il recupero è possibile utilizzare una copia bit per bit dei file del database allo stato corrente."},
{"TEST_DISK", "Test backup su disco"},

//Command Strings for Tape Backup Types
{"TAPE_CONFIG", "Impostazioni nastro"},
{"CONFIGURE_TAPE", "Configura backup su nastro"},
{"NUM_TAPES", "Unità nastro"},
{"NUM_TAPES_TIP", "Flussi concorrenti verso le unità nastro"},
{"MMV_EXAMPLE", "Esempio: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},
{"MOUNT_TIP", "Prima di eseguire il backup, caricare le unità a nastro. Verificare che le impostazioni del nastro siano valide facendo clic su Test backup nastro prima di salvarle."},
{"MMV_LIBRARY", "Parametri della libreria Media Management Vendor"},
{"TEST_TAPE", "Test backup nastro"},
{"CLEAR_TAPE_CONFIG", "Cancella configurazione nastro"},
{"CLEAR_TAPE_CONFIG_SUCCESS", "Configurazione nastro cancellata"},

//Test Backup Messages
{"DISK_BACKUP_SUCCESS", "Test backup su disco completato"},
{"TAPE_BACKUP_SUCCESS", "Test backup nastro completato"},
{"DISK_BACKUP_FAILURE", "Test backup su disco non riuscito"},
{"TAPE_BACKUP_FAILURE", "Test backup nastro non riuscito"},

//Misc Errors
{"NO_DEFAULT_BEAN", "Il bean predefinito non esiste"},
{"NO_REP_CONN", "Non esistono connessioni al repository"},

//MMV Parameters Page Elements
{"MMV_PARMS_INTRO", "Immettere il nome e il valore per ogni parametro del software di gestione dei supporti corrispondente. La stringa del parametro verrà creata in base ai nomi e ai valori specificati."},
{"NAME", "Nome"},
{"VALUE", "Valore"},

// Backup Settings - Backup Set and Image Copy Settings Page Elements
{"LIMIT_SET_SIZE", "Dimensione massima del backup set"},
{"LIMIT_PIECE_SIZE", "Dimensione massima del backup piece (file)"},
{"LIMIT_PIECE_SIZE_TIP", "Specificare un valore per limitare la dimensione di ciascun backup piece."},
{"KBYTES", "KB"},
{"MBYTES", "MB"},
{"GBYTES", "GB"},
{"COPY_INTRO", "Specificare il numero di backup identici da generare durante l'esecuzione del backup su nastro."},
{"NUM_DF_COPY", "Copie dei backup dei file di dati"},
{"NUM_DF_COPY_TIP", "Specificare il numero di copie identiche per i backup dei file di dati."},
{"NUM_AL_COPY",  "Copie dei backup dei log di archivio"},
{"NUM_AL_COPY_TIP", "Specificare il numero di copie identiche per i backup dei log di archivio."},
{"COPY_TIP", "I seguenti parametri richiedono ulteriori interventi di configurazione su pool di supporti diversi."},

// Backup Settings - Backup Policy Page Elements
{"BACKUP_POLICY", "Criteri di backup"},
{"AUTOBACKUP", "Esegui automaticamente il backup del control file e del file dei parametri del server (SPFILE) a ogni backup e modifica strutturale al database."},
{"AUTOBACKUP_LOCATION", "Posizione disco backup automatico"},
{"AUTOBACKUP_LOCATION_TIP_RA", "Una directory o un nome del gruppo di dischi esistente dove verrà eseguito il backup del control file e del file dei parametri del server. Se non si specifica una posizione, il backup dei file verrà eseguito nella posizione dell'area di recupero flash."},
{"AUTOBACKUP_LOCATION_TIP_NORA", "Una directory o un nome di gruppo di dischi dove verrà eseguito il backup del control file e del file dei parametri del server. Se non si specifica una posizione, il backup dei file verrà eseguito nella posizione predefinita specifica della piattaforma all'interno della Oracle Home. La Oracle consiglia di specificare un disco diverso da quello in cui si trova la Oracle Home."},
{"OPTIMIZE", "Ottimizza il backup di un intero database saltando i file che non hanno subito modifiche, ad esempio i file di sola lettura e i file di dati non in linea per cui è stato già eseguito il backup"},
{"OPTIMIZE", "Ottimizza il backup di un intero database saltando i file che non hanno subito modifiche, ad esempio i file di sola lettura e i file di dati non in linea di cui è stato già eseguito il backup."},

// Backup Settings - Exempt TableSpaces Page Elements
{"EXCLUDE_TS", "Tablespace escluse dal backup dell'intero database"},
{"EXCLUDE_TS_INTRO", "Popolare questa tabella con le tablespace che si desidera escludere dal backup dell'intero database. Utilizzare il pulsante Aggiungi per aggiungere tablespace a questa tabella."},
{"EXCLUDE_TS_TIP", "È possibile eseguire il backup di queste tablespace separatamente utilizzando il backup delle tablespace."},
{"EDIT", "Modifica"},

// Backup Settings - Change Tracking Page Elements
{"BLOCK_CHANGE_ENABLE", "Abilita la registrazione delle modifiche ai blocchi per backup incrementali più rapidi"},
{"BLOCK_CHANGE_FILE", "File di registrazione delle modifiche ai blocchi"},
{"BLOCK_CHANGE_FILE_TIP", "Specificare una posizione e un file; in caso contrario verrà creato un file gestito da Oracle nell'area del database."},

// Backup Settings - Retention Policy Page Elements
{"RETENTION_POLICY", "Criteri di conservazione"},
{"NO_DELETE", "Mantieni tutti i backup"},
{"NO_DELETE_TIP", "È necessario eliminare manualmente qualsiasi backup"},
{"RECOVERY_WINDOW", "Mantieni i backup necessari per effettuare un recupero in qualsiasi momento del numero di giorni specificato (recupero point in time)."},
{"RECOVERY_WINDOW_TIP", "Intervallo di recupero"},
{"DAYS", "Giorni"},
{"REDUNDANCY", "Mantieni almeno il numero specificato di backup completi per ogni file di dati."},
{"REDUNDANCY_TIP", "Ridondanza"},
{"NUMBER", "Backup"},

{"AVAILABLE_TS", "Tablespace disponibili"},

// Backup Settings - Override Policy Elements
{"OVERRIDE_BACKUP_POLICY", "Sostituisci criterio di backup"},
{"FORCE", "Esegui il backup di tutti i file, compresi i file di sola lettura e i file non in linea, nel backup dell'intero database anche se non sono stati modificati dall'ultimo backup"},
{"NOEXCLUDE", "Sostituisci esclusione tablespace"},
{"OVERRIDE_RETENTION_POLICY", "Sostituisci criterio di conservazione"},
{"NO_KEEP", "Non sostituire il criterio di conservazione"},
{"KEEP", "Conserva questo backup per il numero specificato di giorni"},
{"KEEP_FOREVER", "Conserva questo backup per sempre"},
{"NO_POLICY", "Per questo backup non è possibile sostituire alcun criterio di backup o conservazione."},
{"UPDATE_ERR", "Si è verificato un errore durante la configurazione delle impostazioni di backup."},


{"PROGRESS_PAGE_HEADER_TAPE", "Test backup nastro"},
{"PROGRESS_PAGE_TITLE_TAPE", "Test del backup su nastro"},
{"PROGRESS_PAGE_MESSAGE_TAPE", "Test del backup su nastro in corso."},

{"PROGRESS_PAGE_HEADER_DISK", "Test backup su disco"},
{"PROGRESS_PAGE_TITLE_DISK", "Test del backup su disco"},
{"PROGRESS_PAGE_MESSAGE_DISK", "Test del backup su disco in corso."},

// Archivelog Deletion Policy
{"AL_POLICY_HEADER", "Criterio di eliminazione redo log archiviati"},
{"AL_POLICY_NONE", "Nessuno"},
{"AL_POLICY_NONE_TIP", "Se l'area di recupero flash è stata impostata, i redo log file archiviati di cui è stato eseguito il backup su un dispositivo terziario e che sono obsoleti in base al criterio di conservazione verranno eliminati."},
{"AL_POLICY_STANDBY", "Elimina i redo log file archiviati dopo che sono stati applicati al database in standby"},
{"AL_POLICY_STANDBY_TIP", "Scegliere questo criterio se non si eseguono backup per questo database."},
{"AL_POLICY_STANDBY_ALL", "Elimina i redo log file archiviati"},
{"AL_POLICY_SHIPPED_STANDBY_ALL", "Dopo che sono stati inviati a tutti i database in standby"},
{"AL_POLICY_ENOUGH_BACKUPS", "Elimina i redo log file archiviati dopo che di essi è stato eseguito il backup il numero di volte specificato"},
{"AL_POLICY_APPLIED_STANDBY_ALL", "Dopo che sono stati applicati a tutti i database in standby"},
{"AL_POLICY_INTRO", "Specificare il criterio di eliminazione per i redo log file archiviati. I redo log file archiviati potranno essere eliminati se l'area di recupero flash diventa piena."},
{"MMS_INTRO", "Specificare i parametri di libreria se occorre configurare un Media Manager di un fornitore di terze parti."},

// Compression
{"COMPRESS_ALGORITHM", "Algoritmo di compressione"},
{"COMPRESS_ALGORITHM_INTRO", "Specificare l'algoritmo di compressione che verrà utilizzato per entrambi i backup set compressi su disco e su nastro."},
{"COMPRESS_OPTION_1", "BZIP2"},
{"COMPRESS_OPTION_2", "ZLIB"},
{"BZIP2_TIP_TEXT", "Ottimizzato per la massima compressione. Consuma più risorse della CPU, ma in genere produce backup più compatti."},
{"ZLIB_TIP_TEXT", "Ottimizzato per l'efficienza della CPU. Richiede l'opzione di compressione avanzata Oracle."},
{"COMPRESS_NAME", "Nome algoritmo"},
{"COMPRESS_NAME_DESC1", "Vengono visualizzati gli algoritmi applicabili per le impostazioni di database e la versione compatibile correnti."},
{"COMPRESS_NAME_DESC2", "L'algoritmo di compressione corrente è stato configurato per un'impostazione di database o una versione compatibile diversa. Vengono visualizzati solo gli algoritmi applicabili per le impostazioni di database e la versione compatibile correnti."},
{"COMPRESS_RELEASE", "Release"},
{"COMPRESS_RELEASE_DESC", "L'algoritmo verrà configurato in base alla release specificata. Le scelte sono DEFAULT e una versione specifica uguale alla versione compatibile con il database corrente. La selezione di DEFAULT adatterà le modifiche nelle definizioni di algoritmo dopo un aggiornamento del database, mentre la selezione del valore compatibile comporta la conservazione della definizione dell'algoritmo della versione di database particolare corrispondente."},
{"COMPRESS_OPTIMIZE", "Ottimizza per carico"},
{"COMPRESS_OPTIMIZE_DESC", "Controlla l'elaborazione della precompressione. L'abilitazione ottimizza l'uso della CPU ed evita l'elaborazione dei blocchi di precompressione. La disabilitazione comporta l'uso di risorse CPU aggiuntive per l'elaborazione dei blocchi di precompressione."}
};

} // End of public class
