/*
 * Supplies the Italian text for the cluster provisioning screens as key/value pairs that the
 * standard Java resource bundle machinery looks up by key. A call to ResourceBundle.getBundle with
 * an Italian locale finds this class by its "_it" suffix, and getString on it returns the
 * translated text. The keys fall into groups: scheduling, the cluster configuration file upload,
 * host credentials, network bonding field help, cluster selection grids and excluded files. A key
 * absent here is looked up in the parent bundle of the locale chain, if there is one, and a
 * MissingResourceException follows if no bundle has it.
 */
package oracle.sysman.db.common.ui.rb;

import java.util.ListResourceBundle;

/**
 * Contains common Italian strings for Cluster Provisioning Product
 */

public class ProvCommonRB_it extends ListResourceBundle
{

  static final Object[][] contents = new Object[][]
                                                 {
    /* Cluster provisioning Constants */

    {"SCH_SEG_HEADER", "Pianificazione"}, 
    {"SCH_SEG_HEADER_IMMEDIATELY", "Pianifica (immediatamente)"}, 
    {"SCH_SEG_HEADER_LATER", "Pianifica (successivamente)"}, 

    // CCFTable Constants
    {"CCF_PAGE_HEADER", "Carica file di configurazione del cluster"}, 
    {"CCF_HEADER_TEXT", "Importa da file"}, 
    {"CCF_SELECTION_TEXT", "Selezionare un file di configurazione che contenga i nuovi nodi e, facoltativamente, un nome host virtuale e un indirizzo IP virtuale su cui estendere Oracle Real Application Clusters (RAC)."}, 
    {"CCF_VIP_PRIV_TEXT", "I nomi host virtuali sono richiesti solo se sono fissi e non basati su DHCP."}, 
    {"CCF_IGNORE_TEXT", "Se il nodo fa già parte del sistema Oracle Real Application Clusters (RAC) verrà ignorato. Se fa parte di Oracle Grid Infrastructure, le informazioni relative a rete privata e host virtuale verranno ignorate."}, 
    {"CCF_FILEUPLOAD_LBL", "Posizione file di configurazione del cluster"}, 
    {"CCF_FILEUPLOAD_TIP", "Fare clic su 'Sfoglia' per trovare il file di configurazione del cluster nel file system del browser."}, 
    {"CCF_LBL_TEXT", "Sfogliare e selezionare il file con la definizione di configurazione del cluster e fare clic sul pulsante 'OK'. Il file verrà analizzato e i nodi di destinazione validi verranno visualizzati."}, 
    {"CCF_SAMPLE_TEXT", "Esempio di file di configurazione del cluster"}, 
    {"CCF_SAMPLE_TEXT_CCF", "# File di configurazione del cluster"}, 
    {"CCF_SAMPLE_TEXT_NODE", "# Informazioni sul nodo"}, 
    {"CCF_SAMPLE_TEXT_PUBLIC", "# Nome nodo pubblico"}, 
    {"CCF_SAMPLE_TEXT_PRIV_NODE", " Nome nodo privato"}, 
    {"CCF_SAMPLE_TEXT_PRIV_IP", " IP privato (facoltativo)"}, 
    {"CCF_SAMPLE_TEXT_VIP_NODE", " Nome host virtuale"}, 
    {"CCF_SAMPLE_TEXT_VIP_IP", " IP virtuale (facoltativo)"}, 
    {"CCF_MISSING", "File di configurazione del cluster "}, 
    {"CCF_MISSING_ERROR", "Nessun CCF specificato. Specificare un file di configurazione del cluster valido."}, 
    {"CCF_IS_EMPTY", "File di configurazione del cluster errato"}, 
    {"CCF_IS_EMPTY_ERROR", "Specificare almeno un nodo registrato in Enterprise Manager."},     
    {"CCF_INCORRECT_NODE_INFO", "File di configurazione del cluster errato"}, 
    {"CCF_INCORRECT_NODE_INFO_ERROR", "Assicurarsi che i campi per il nome pubblico e VIP non rimangano vuoti. In caso di campi facoltativi, se non si intende specificare un valore, inserire \"-\"."}, 
    

    //  Credentials constants
    {"CREDS_SEG_RADIO_USE_PREFERRED", "Usa credenziali preferenziali"},
    {"CREDS_SEG_RADIO_OVERRIDE_PREFERRED", "Sostituisci credenziali preferenziali"},
    {"CREDS_SEG_HOME_CHOICE_TEXT", "Credenziali host"},
    {"CREDS_SEG_HOME_CHOICE_ALL_HOMES", "Tutte le Oracle home"},
    {"CREDS_SEG_HOME_CHOICE_EACH_HOME", "Ogni Oracle home"},
    {"CREDS_SEG_HOME_CHOICE_ALL_HOSTS", "Tutti gli host"}, 
    {"CREDS_SEG_HOME_CHOICE_EACH_HOSTS", "Ogni host"},
    {"CREDS_SEG_PREF_CHOICE_TEXT", "Selezionare il tipo di credenziali preferenziali da utilizzare."},
    {"CREDS_SEG_PREF_CHOICE_NORMAL", "Normale"}, 
    {"CREDS_SEG_PREF_CHOICE_PREVILEGED", "Privilegiato"}, 
    {"CREDS_SEG_ALL_HOMES_USERNAME", "Nome utente"}, 
    {"CREDS_SEG_ALL_HOMES_PASSWORD", "Password"}, 
    {"CREDS_SEG_EACH_HOME_TABLE_COLUMN_HOST", "Nome host"}, 
    {"CREDS_SEG_EACH_HOME_TABLE_COLUMN_LOCATION", "Posizione Home"}, 
    {"CREDS_SEG_EACH_HOME_TABLE_COLUMN_USERNAME", "Nome utente"}, 
    {"CREDS_SEG_EACH_HOME_TABLE_COLUMN_PASSWORD", "Password"},
    {"CREDS_SEG_EACH_PRODUCT_TABLE_COLUMN_HOST", "Prodotto"},



    //  Network constants, tips and text

    {"BONDING_DEVICES_LIST_DESC", "Immettere i nomi, separati da due punti, dei dispositivi di legame. Esempio: bond0:bond1"},
    {"HOST_NAMES_LIST_DESC", "Immettere i nomi host, separati da due punti, per ogni dispositivo di legame. Esempio: hostname1:hostname2"},
    {"DOMAIN_NAMES_LIST_DESC", "Immettere i nomi dominio, separati da due punti, per i nomi host. Esempio: eu.sample.example:sample.example"},
    {"IP_ADDRESSES_LIST_DESC", "Immettere gli indirizzi IP, separati da due punti, per ogni dispositivo di legame. Esempio: 10.1.0.34:11.1.1.1"},
    {"SUBNET_MASKS_LIST_DESC", "Immettere le subnet mask, separate da due punti, per ogni indirizzo IP. Esempio: 255.155.155.2:222.111.112.202"},
    {"DEFAULT_GATEWAYS_LIST_DESC", "Immettere i gateway predefiniti, separati da due punti, per ogni dispositivo di legame. Esempio: 10.1.2.3:10.1.2.0"},
    {"DNS_SERVERS_LIST_DESC", "Immettere una lista di DNS (Domain Name Server), separati da due punti, per ogni dispositivo di legame. Nel caso di più voci di server DNS per un\'interfaccia, separare i valori con una virgola. Esempio: 1.1.1.1,2.2.2.2:3.3.3.3,4.4.4.4"},
    {"SLAVE_DEVICES_LIST_DESC", "Immettere una lista di dispositivi slave, separati da due punti, per ogni interfaccia di legame. Nel caso di più dispositivi slave per un\'interfaccia, separare i valori con una virgola. Esempio: eth0,eth1,eth2:eth32,eth13,eth21"},
    {"PRIMARY_SLAVE_DEVICES_LIST_DESC", "Immettere i dispositivi slave, separati da due punti, per ogni dispositivo di legame. Esempio: eth0:eth32"},
    {"BONDING_MODES_LIST_DESC", "Immettere le modalità di associazione, separate da due punti, per ogni dispositivo di legame. Esempio: 3:5"},
    {"ARP_INTERVALS_LIST_DESC", "Immettere gli intervalli ARP (Address Resolution Protocol), separati da due punti, per ogni dispositivo di legame. Esempio: 100:120"},
    {"ARP_IP_TARGETS_LIST_DESC", "Immettere le destinazioni IP ARP (Address Resolution Protocol), separate da due punti, per ogni dispositivo di legame. Esempio: 1.2.3.4:2.3.4.5"},
    {"MII_INTERVALS_LIST_DESC", "Immettere gli intervalli MII (Media Independant Interface), separati da due punti, per ogni dispositivo di legame. Esempio: 100:220"},
    {"MII_INTERVALS_DOWN_DELAY_LIST_DESC", "Immettere i ritardi per mancata attività MII (Media Independant Interface), separati da due punti, per ogni dispositivo di legame. Esempio: 23:11 "},
    {"MII_INTERVALS_UP_DELAY_LIST_DESC", "Immettere i ritardi per attività eseguita MII (Media Independant Interface), separati da due punti, per ogni dispositivo di legame. Esempio: 21:10"},
    {"MODE_DESC", "Immettere 'append' per aggiungere o 'edit' per modificare il file sysctl.conf corrente"},
    {"REFERENCE_FILE_DESC", "Immettere il percorso del file di riferimento."},

    // Global Credentials constants, tips and text
    {"CREDS_SEG_TITLE_ALL_USERNAME", "Nome utente per tutte le home"},
    {"CREDS_SEG_TITLE_ALL_PASSWORD", "Password per tutte le home"},
    {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTY", "Specificare il nome utente per le Oracle home."},
    {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY", "Specificare la password per le Oracle home."},
    {"CREDS_SEG_FIELD_ERROR_ALL_USERNAME_EMPTY", "Nome utente non specificato."},
    {"CREDS_SEG_FIELD_ERROR_ALL_PASSWORD_EMPTY", "Password non specificata."},
    {"CREDS_SEG_ERROR_ALL_USERNAME_INVALID", "Nome utente non valido."},
    {"CREDS_SEG_ERROR_ALL_PASSWORD_INVALID", "Password non valida."},
    {"CREDS_SEG_FIELD_ERROR_ALL_USERNAME_INVALID", "Nome utente non valido."},
    {"CREDS_SEG_FIELD_ERROR_ALL_PASSWORD_INVALID", "Password non valida."},

    // Local Credentials Constants, tips and text
    {"CREDS_SEG_TITLE_EACH_USERNAME", "Nomi utente per ogni home"},
    {"CREDS_SEG_TITLE_EACH_PASSWORD", "Password per ogni home"},
    {"CREDS_SEG_ERROR_EACH_USERNAME_EMPTY", "Specificare un nome utente per le Oracle home."},
    {"CREDS_SEG_ERROR_EACH_PASSWORD_EMPTY", "Specificare la password per le Oracle home."},
    {"CREDS_SEG_ERROR_EACH_USERNAME_INVALID", "Nome utente non valido."},
    {"CREDS_SEG_ERROR_EACH_PASSWORD_INVALID", "Password non valida."},

    /* System Config Identification Hierarchical Grid constant */
    {"CLUSTER_IDENTIFICATION_HGRID_COLUMN_NAME", "Nome"},
    {"CLUSTER_IDENTIFICATION_HGRID_COLUMN_NODES", "Nodi membri"},
    {"CLUSTER_IDENTIFICATION_HGRID_COLUMN_PDT", "Prodotto"},
    {"CLUSTER_IDENTIFICATION_HGRID_COLUMN_HOME", "Oracle home"},    
    {"CLUSTER_IDENTIFICATION_HGRID_COLUMN_PTFORM", "Piattaforma"},    
    {"CLUSTER_IDENTIFICATION_HGRID_AVAILABLE_DB", "Database cluster disponibili"},
    {"CLUSTER_IDENTIFICATION_HGRID_ALT_TEXT", "Nessun database cluster disponibile."},
    
    /* System Config Identification Segment Table constant */
    {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_DB_NAME", "Database cluster da estendere"},
    {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_CRS_NAME", "Grid Infrastructure da estendere"},
    {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_EXTEND",    "Oracle home da estendere"},    
    {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_DB_NAME_DELETE", "Database cluster da ridimensionare"},
    {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_CRS_NAME_DELETE",    "Grid Infrastructure da ridimensionare"},    
    {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_DELETE", "Oracle home da ridimensionare"},
    
    /* Shared Scheduling Segment constant */
    {"SCH_SEG_TITLE_START_DATE", "Data di inizio"},
    {"SCH_SEG_TITLE_START_TIME", "Ora di inizio"},
    {"SCH_SEG_TITLE_GRACE_PERIOD", "Periodo di proroga"},
    {"SCH_SEG_ERROR_INVALID_START_DATE", "Data non valida: immettere una data nel formato \"mon dd, yyyy\". Facoltativamente, è possibile utilizzare il calendario per selezionare la data richiesta."},
    {"SCH_SEG_ERROR_INVALID_START_HOUR", "Ora non valida. Immettere un valore numerico per le ore compreso tra 1 e 12."},
    {"SCH_SEG_ERROR_INVALID_START_MIN", "Minuto non valido. Immettere un valore numerico valido per i minuti compreso tra 0 e 59."},
    {"SCH_SEG_ERROR_INVALID_GRACE_HOUR", "Ore non valide. Immettere un valore numerico valido compreso tra 1 e 24."},
    {"SCH_SEG_ERROR_INVALID_GRACE_MIN", "Minuti non validi. Immettere un valore numerico valido compreso tra 0 e 59."},
    {"SCH_SEG_ERROR_INVALID_GRACE_MAXMIN", "Periodo di proroga non valido. Deve essere superiore a 0 minuti e inferiore a 24 ore."},
    {"SCH_SEG_ERROR_INVALID_DATE", "Data non valida."},
    {"SCH_SEG_ERROR_INVALID_HOUR", "Ora non valida."},
    {"SCH_SEG_ERROR_INVALID_MIN", "Minuto non valido."},     
    
    /* Excluded Files Table Constants */
    {"EXCL_FILES_TABLE_COLUMN_HEADER_OH", "Posizione Home"},
    {"EXCL_FILES_TABLE_COLUMN_HEADER_TYPE", "Tipo di home"},
    {"EXCL_FILES_TABLE_COLUMN_HEADER_PATTERN", "File da escludere"},
    {"EXCL_FILES_HOME_TYPE_CRS", "Oracle Grid Infrastructure"},
    {"EXCL_FILES_HOME_TYPE_RAC", "Oracle Real Application Clusters (RAC)"},
    {"EXCL_FILES_HOME_TYPE_ASM", "Oracle Automatic Storage Management (ASM)"},   
    
    /* Cluster Database Cluster Configuration Segment Advanced Section */    
    {"CLUSTER_IDENTIFICATION_ADVANCED_HEADER", "Opzioni host di riferimento (facoltative)"},
                                                 }; // End of constants array.


  // The Contents Method

  protected Object[][] getContents()
  {
    // The array is returned by reference, not copied. ListResourceBundle reads it the first time a
    // key is looked up and builds its key map from those pairs. Later lookups use that map rather
    // than scanning the array again.
    return contents;
  }

}
