/*
 * Supplies the Italian texts for the datafile storage pages as key/value pairs in a
 * ListResourceBundle, so that ResourceBundle lookups for an Italian locale find them by key. The
 * single static contents table holds every pair, and getContents hands it to the ResourceBundle
 * machinery, which builds its key lookup from it. Values with {0} or {1} are MessageFormat
 * patterns that callers fill with datafile names, unit labels or error text.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * The _it suffix on the class name is what ResourceBundle's naming convention uses to pick this
 * bundle for the Italian language, and keys missing here fall back to a parent bundle in the same
 * family.
 */
public class DatafileMsg_it extends ListResourceBundle
{
    /**
     * Get the contents object.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so any change a caller makes to it
        // would be seen by every later caller; ListResourceBundle requires every key and value in
        // it to be non-null.
        return contents;
    }

    /**
     * Each row is {key, Italian text}, and the keys must match those the base bundle and its
     * callers use. When a value is formatted with MessageFormat, the placeholders are filled in
     * order: for example, FILE_SIZE_WITH_UNITS with the argument "MB" gives "Dimensione file
     * (MB)". The doubled apostrophe in ERR_CANT_DROP becomes a single quote under MessageFormat,
     * and "\\" in the Java source is one backslash character. The two
     * ERROR_DISK_GROUP_ALIAS_PATH_DIFF parts are fragments; the trailing space of the first and
     * the leading space of the second separate any text placed between them. The comma after the
     * last row is legal in a Java array initializer.
     */
    static final Object[][] contents =
    {
      {"TITLE_GENERAL", "Pagina generale file di dati"},
      {"TITLE_VIEW", "Visualizza file di dati"},
      {"NAME", "Nome"},
      {"HOST_NAME", "Nome host"},
      {"FILE_NAME", "Nome file"},
      {"FILE_PATH", "Directory file"},
      {"PATH", "Directory"},
      {"TABLESPACE", "Tablespace"},
      {"STATUS", "Stato"},
      {"FILE_SIZE", "Dimensione file"},
      {"SIZE", "Dimensione"},
      {"FILE_SIZE_WITH_UNITS", "Dimensione file ({0})"},
      {"AUTO_EXTEND", "Estensione automatica"},
      {"EXTEND_INCREMENT", "Incremento"},
      {"EXTEND_INCREMENT_WITH_UNITS", "Incremento ({0})"},
      {"EXTEND_MAX_SIZE", "Dimensione massima file"},
      {"EXTEND_MAX_SIZE_WITH_UNITS", "Dimensione massima del file ({0})"},
      {"HDR_GENERAL", "Generale"},
      {"HDR_STORAGE", "Memoria"},
      {"TAB_STORAGE","Layout memoria"},
      {"TXT_BYTES", "Byte"},
      {"TXT_K_BYTES", "KB"},
      {"TXT_TM_BYTES", "MB"},
      {"TXT_G_BYTES", "GB"},
      {"TXT_T_BYTES", "TB"},
      {"TXT_ONLINE", "In linea"},
      {"TXT_OFFLINE", "Non in linea"},
      {"TXT_RECOVER", "Non in linea (recupero necessario)"},
      {"TXT_UNLIMITED","Illimitato"},
      {"TXT_VALUE", "Valore"},
      {"EM2GO_AUTO_EXTEND", "Estensione automatica"},
      {"TXT_AUTO_EXTEND", "Estensione automatica del file di dati se pieno (AUTOEXTEND)"},
      {"TXT_PLACE_ONLINE", "Si è certi di voler mettere il file di dati {0} in linea?"},
      {"TXT_PLACE_ONLINES", "Si è certi di voler mettere i seguenti file di dati in linea? {0}"},
      {"TXT_TAKE_OFFLINE", "Si è certi di voler mettere il file di dati {0} fuori linea?"},
      {"TXT_TAKE_OFFLINES", "Si è certi di voler mettere i seguenti file di dati fuori linea? {0}"},
      {"TXT_PLACED_ONLINE", "File di dati {0} messo in linea."},
      {"TXT_PLACED_ONLINES", "File di dati {0} messi in linea."},
      {"TXT_TAKEN_OFFLINE", "File di dati {0} messo fuori linea."},
      {"TXT_TAKEN_OFFLINES", "File di dati {0} messi fuori linea."},
      {"ERR_PLACE_ONLINE", "Collocazione del file di dati {0} in linea non riuscita con il seguente errore: {1}."},
      {"ERR_TAKE_OFFLINE", "Collocazione del file di dati {0} fuori linea non riuscita e ha riportato il seguente errore: {1}."},
      {"ADD_DATAFILE","Aggiungi file di dati"},
      {"TXT_YES", "Sì"},
      {"TXT_NO", "No"},
      {"TXT_EXAMINE_ERRORS", "Esaminare e correggere il seguente o i seguenti errori, quindi ritentare l'operazione."},
      {"TXT_SPECIFY_NAME", "Specificare il nome del file di dati."},
      {"TXT_SPECIFY_PATH", "È necessario specificare una directory per il file di dati."},
      {"TXT_SPECIFY_DISK_GROUP", "È necessario specificare il nome di un gruppo di dischi."},
      {"TXT_SELECT_TABLESPACE", "È necessario selezionare una tablespace."},
      {"CREATE_DATAFILE", "Crea file di dati"},
      {"EDIT_DATAFILE", "Modifica file di dati: {0}"},
      {"ERROR_ENTER_VALID_NUMBER", "Immettere un numero valido"},
      {"ERROR_ENTER_TABLESPACE", "Immettere il nome di una tablespace"},
      {"ERROR_ENTER_POSITIVE_INTEGER", "Immettere un numero intero positivo"},
      {"REUSE_EXISTING_FILE", "Riutilizza file esistente"},
      {"STORAGE_TYPE","Tipo di memorizzazione"},
      {"FILE_SYSTEM", "File system"},
      {"OSM_DISK_GROUP", "Automatic Storage Management"},
      {"DISK_GROUP", "Gruppo di dischi"},
      {"TEMPLATE", "Modello"},
      {"ALIAS_DIRECTORY", "Directory alias"},
      {"ALIAS_NAME", "Nome alias"},
      {"FILE_SIZE_UNIT", "Unità di dimensione file"},
      {"EXTEND_INCREMENT_UNIT", "Unità di incremento"},
      {"EXTEND_MAX_SIZE_UNIT", "Unità di dimensione file massima"},
      {"INVALID_PATH_CHAR", "Il percorso del file non può contenere entrambi i caratteri '/' e '\\'"},
      {"ERROR_INVALID_CHAR_ALIAS_PATH", "La directory alias contiene un carattere non valido '\\'."},
      {"ERROR_SPECIFY_ALIAS_NAME", "Se si specifica una directory alias, è necessario specificare anche un nome alias."},
      {"ERROR_DISK_GROUP_ALIAS_PATH_DIFF_PART1", "Il gruppo di dischi specificato "},
      {"ERROR_DISK_GROUP_ALIAS_PATH_DIFF_PART2", " non corrisponde al gruppo di dischi specificato nel campo Directory alias."},
      {"FILE_SIZE_MB", "Dimensione (MB)"},
      {"MAX_FILE_SIZE_MB", "Dimensione massima (MB)"},
      {"INCREMENT_SIZE_MB", "Incremento (MB)"},
      {"CANT_DROP", "Impossibile eliminare il file di dati"},
      {"ERR_CANT_DROP", "Impossibile eliminare il file di dati {0}. Possibili cause: il file di dati non è vuoto, il file di dati è l''unico file di dati nella tablespace oppure il file di dati o la tablespace è di sola lettura."},
      {"ERR_SYSTEM_TS", "Impossibile eliminare il file di dati {0} perché appartiene alla tablespace SYSTEM."},
      {"DROP_DF_WARN", "Si è scelto di eliminare il file di dati {0} dal database e dal file system. I file di dati eliminati non potranno più essere recuperati."},
      {"CONTINUE", "Si è certi di voler continuare?"},
      {"CONTINUE_TIP", "Le modifiche apportate in questa pagina diventeranno effettive solo dopo aver fatto clic sul pulsante \"Applica\" nella pagina Tablespace."},
      {"CONTINUE_TIP_CREATE", "Le modifiche apportate in questa pagina diventeranno effettive solo dopo aver fatto clic sul pulsante \"OK\" nella pagina Tablespace."},
    };
}
