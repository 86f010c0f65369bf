/*
 * Supplies the Italian display text for the XDB configuration pages as a Java resource bundle. The
 * text covers labels, table column headings, tooltips, info notes and save confirmations for the
 * protocol, MIME, mapping, welcome-file and NFS settings. ResourceBundle.getBundle picks this
 * class when the requested locale is Italian, by matching the "_it" suffix on the base name, and
 * then reads its entries. Each entry is a two-element row, a String key followed by its translated
 * String value, held in one static array that getContents hands back. Keys not found here are
 * resolved through the parent chain that getBundle sets up, and a key found nowhere makes
 * getString throw MissingResourceException.
 */
package oracle.sysman.db.rsc.xdb;

import java.util.ListResourceBundle;

public class XDBConfigMsg_it extends ListResourceBundle
                             implements XDBConfigMsgID
{
  /**
   * The superclass expects rows of exactly {key, value}. A row whose key or value is null makes it
   * throw NullPointerException while building its map, and when two rows share a key the later row
   * replaces the earlier one. Adding a message means adding one more row to contents; row order
   * has no effect on lookup except in that duplicate case. Example: getString("XDBCONFIG_FTPPORT")
   * finds the row {"XDBCONFIG_FTPPORT", "Porta FTP"} and returns "Porta FTP".
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every instance shares one table, and
    // the superclass only reads it while filling its lookup map. Some values line up with each
    // other. XDBCONFIG_SESSIONTIMEOUT_INFO_1 and XDBCONFIG_DEFCHARSET_INFO_1 each pair with an
    // _INFO_2 entry, and the session one ends with a space, so appending its _INFO_2 text gives
    // "...utilizzare se non..." with the words kept apart. XDBCONFIG_STATIC_PARAMTOKEN holds the
    // same "*" that opens XDBCONFIG_STATIC_PARAMMSG and XDBCONFIG_DYNAMICPARAM_INFO.
    return contents;
  }

  /**
   * The resource data
   */
  static final Object[][] contents = {
    { "XDBCONFIG_TITLE", "Configurazione XDB"},
    { "XDBCONFIG_PAGEDESC", "I parametri qui elencati sono utilizzati dal server dei protocolli di Oracle XML DB. \u00c8 possibile modificare solo i parametri dinamici."},
    { "NOPARAMETERSFOUND", "Nessun parametro di configurazione XDB trovato"},
    { "XDBPARAMTABLE_COL_BASIC", "Base"},
    { "XDBPARAMTABLE_COL_CATEGORY", "Categoria"},
    { "XDBPARAMTABLE_COL_DEFAULT", "Predefinito"},
    { "XDBPARAMTABLE_COL_DYNAMIC", "Dinamico"},
    { "XDBPARAMTABLE_COL_HELP", "?"},
    { "XDBPARAMTABLE_COL_NAME", "Nome"},
    { "XDBPARAMTABLE_COL_REVISIONS", "Revisioni"},
    { "XDBPARAMTABLE_COL_TYPE", "Tipo"},
    { "XDBPARAMTABLE_COL_VALUE", "Valore"},
    { "XDBCONFIG_PAGEINFO", "I parametri di configurazione elencati qui provengono dalla risorsa di database XML /xdbConfig.xml per la configurazione del server dei protocolli di Oracle XML DB."},
    { "NFS_PARAMETERS_PAGEINFO", "In questa pagina \u00e8 possibile configurare i comandi di accesso sul server per esportare i percorsi. Contattare l'amministratore di sistema per configurare NFS sul computer client. Tutti i campi della pagina sono obbligatori."},
    { "XDBCONFIG_DYNAMICPARAM_INFO", "* indica i parametri modificati che diventano effettivi solo dopo aver riavviato il database."},
    { "XDBCONFIG_COMMONPROTOCOLS_HDR", "Parametri comuni per i protocolli FTP, HTTP e WebDAV"},
    { "XDBCONFIG_FTPPROTOCOL_HDR", "Parametri di protocollo FTP"},
    { "XDBCONFIG_HTTPPROTOCOL_HDR", "Parametri di protocollo HTTP"},
    { "XDBCONFIG_RELATEDLINKS", "Collegamenti correlati"},
    { "XDBCONFIG_MIMEMAPPINGS", "Mapping MIME"},
    { "XDBCONFIG_OTHERMAPPINGS", "Mapping per lingua, codifica e set di caratteri"},
    { "XDBCONFIG_NFS_PARAMETERS", "Parametri di protocollo NFS"},
    { "XDBCONFIG_WELCOMELIST", "Lista file di benvenuto"},
    { "XDBCONFIG_SESSION_POOL_SIZE", "Dimensione pool delle sessioni"},
    { "XDBCONFIG_SESSPOOLSIZE_INFO", "Numero di sessioni nel pool"},
    { "XDBCONFIG_CALLTIMEOUT", "Timeout chiamata (sec)"},
    { "XDBCONFIG_SESSIONTIMEOUT", "Timeout sessione (sec)"},
    { "XDBCONFIG_SESSIONTIMEOUT_INFO_1", "Valore predefinito da utilizzare se "},
    { "XDBCONFIG_SESSIONTIMEOUT_INFO_2", "non \u00e8 disponibile il valore specifico del protocollo"},
    { "XDBCONFIG_DEFLOCKTIMEOUT", "Timeout lock predefinito (sec)"},
    { "XDBCONFIG_FTPPORT", "Porta FTP"},
    { "XDBCONFIG_HTTPPORT", "Porta HTTP"},
    { "XDBCONFIG_HTTPPROTOCOL", "Protocollo HTTP"},
    { "XDBCONFIG_HTTP2PORT", "Porta HTTPS"},
    { "DISABLE_HTTP2", "Disabilita porta e protocollo HTTPS"},
    { "XDBCONFIG_HTTP2PROTOCOL", "Protocollo HTTPS"},
    { "XDBCONFIG_HTTPPORT_HTTP2PORT_FTPPORT", "Porta FTP, porta HTTP e porta HTTPS"},
    { "XDBCONFIG_HTTP2PORT_HTTP2PROTOCOL_INFO", "Per disabilitare la porta HTTPS, immettere valori vuoti per Porta HTTPS e Protocollo HTTPS."},
    { "XDBCONFIG_SERVERNAME", "Nome server"},
    { "XDBCONFIG_MAXHDRSIZE", "Dimensione massima intestazione (KB)"},
    { "XDBCONFIG_MAXREQBODY", "Dimensione massima corpo della richiesta (MB)"},
    { "XDBCONFIG_MAXREQBODY_INFO", "I dati che superano questa dimensione verranno ignorati"},
    { "XDBCONFIG_DEFCHARSET", "Set di caratteri predefinito per URL"},
    { "XDBCONFIG_DEFCHARSET_INFO_1", "Utilizzato set di caratteri predefinito per URL"},
    { "XDBCONFIG_DEFCHARSET_INFO_2", "se non specificato nella richiesta"},
    { "XDBCONFIG_STATIC_PARAMMSG", "* indica che per rendere effettivi i parametri modificati \u00e8 necessario riavviare il database."},
    { "XDBCONFIG_STATIC_PARAMTOKEN", "*"},
    { "XDBCONFIG_NOUPDATE_MSG", "Non si dispone del permesso di aggiornamento per modificare la configurazione XDB."},
    { "XDBCONFIG_MIMEMAP_INFO", "Questi tipi MIME vengono utilizzati se non \u00e8 stato definito un tipo MIME per una risorsa di database XML."},
    { "XDBCONFIG_EXTENSION", "Estensione"},
    { "XDBCONFIG_MIMEMAP_MIMETYPE", "Tipo MIME"},
    { "XDBCONFIG_REMOVE", "Rimuovi"},
    { "XDBCONFIG_ADD5ROWS", "Aggiungi 5 righe"},
    { "XDBCONFIG_DELETE", "Elimina"},
    { "XDBCONFIG_NOMAPPINGS_FOUND", "Nessun mapping trovato."},
    { "XDBCONFIG_NOFILES_FOUND", "Nessun file trovato."},
    { "XDBCONFIG_LANGMAP_HEADER", "Lingua"},
    { "XDBCONFIG_ENCODMAP_HEADER", "Codifica"},
    { "XDBCONFIG_CHARSET_HEADER", "Set di caratteri"},
    { "XDBCONFIG_LANGMAP_LANG", "Lingua"},
    { "XDBCONFIG_MAP_INFO", "Questi mapping vengono utilizzati se non \u00e8 stato definito un mapping per una risorsa di database XML."},
    { "XDBCONFIG_LANGMAP_INFO", "Questi mapping di lingua vengono utilizzati se non \u00e8 stata definita una lingua per una risorsa di database XML."},
    { "XDBCONFIG_ENCODMAP_INFO", "Questi mapping di codifica vengono utilizzati se non \u00e8 stata definita una codifica per una risorsa di database XML."},
    { "XDBCONFIG_ENCODMAP_ENCODING", "Codifica"},
    { "XDBCONFIG_CHARSET_INFO", "Questi mapping di set di caratteri vengono utilizzati se non \u00e8 stato definito un set di caratteri per una risorsa di database XML."},
    { "XDBCONFIG_CHARMAP_CHARSET", "Set di caratteri"},
    { "ALL_NFS_PARAMETERS", "Tutti i parametri NFS"},
    { "DISABLE_NFS_PARAMETERS", "Disabilita"},
    { "ENABLE_NFS_PARAMETERS", "Abilita"},
    { "NFS_COMMON_PARAMETERS", "Parametri comuni"},
    { "NFS_PORT", "Porta NFS"},
    { "NFS_PROTOCOL", "Protocollo NFS"},
    { "NFS_LISTENER", "Listener NFS"},
    { "NFS_LOG_FILE_PATH", "Percorso file di log"},
    { "NFS_LOG_LEVEL", "Livello log"},
    { "READ_ONLY", "sola lettura"},
    { "READ_WRITE", "lettura-scrittura"},
    { "NO_CLIENTS_FOUND", "Nessun client NFS trovato."},
    { "NO_EXPORT_PATHS_FOUND", "Nessun percorso di esportazione NFS trovato."},
    { "ADD_ROW", "Aggiungi riga"},
    { "NFS_PORT_TOOL_TIP", "Numero di porta utilizzata dal server NFS per esportare i percorsi XDB. Il valore predefinito \u00e8 '2046'"},
    { "NFS_PROTOCOL_TOOL_TIP", "Il protocollo utilizzato dal server NFS per l'esportazione dei percorsi. Il valore predefinito \u00e8 'tcp'."},
    { "NFS_LISTENER_TOOL_TIP", "Specificare il nome del listener NFS. Il valore predefinito \u00e8 'local_listener'."},
    { "NFS_LOG_FILE_PATH_TOOL_TIP", "Percorso file di log"},
    { "NFS_LOG_LEVEL_TOOL_TIP", "Livello log"},
    { "NFS_SUB_NET_TOOL_TIP", "Subnet client - subnet (insieme a una netmask) che specifica un gruppo di client per questa esportazione."},
    { "NFS_DNS_NAME_TOOL_TIP", "Nome DNS client - nome DNS (insieme a una netmask) che specifica un gruppo di client per questa esportazione."},
    { "NFS_ADDRESS_TOOL_TIP", "Indirizzo IP client - indirizzo IP (insieme a una netmask) che specifica un gruppo di client per questa esportazione."},
    { "NFS_NETMASK_TOOL_TIP", "Subnet mask - una netmask da applicare a un indirizzo client per determinare se il client appartiene o meno al gruppo di client specificato per questo percorso di esportazione."},
    { "NFS_PATH_TOOL_TIP", "Percorso di esportazione - il percorso della cartella desiderata sul server NFS che verr\u00e0 esportato nel client. Questo percorso determiner\u00e0 la visibilit\u00e0 di una struttura secondaria del file system al client tramite NFS."},
    { "NFS_MODE_TOOL_TIP", "Modalit\u00e0 di esportazione - definisce i diritti di accesso al file system secondario che verr\u00e0 esportato."},
    { "ELEMENT_NAME_TIP", "Specificare il tipo di raggruppamento che pu\u00f2 essere una subnet, un nome DNS o un indirizzo IP utilizzato per identificare il client a cui \u00e8 consentito visualizzare i percorsi di esportazione NFS XDB."},
    { "ELEMENT_VALUE_TIP", "Specificare un valore per subnet mask, nome DNS o indirizzo IP per identificare i gruppi di client a cui \u00e8 consentito visualizzare i percorsi di esportazione NFS XDB. Il nome DNS pu\u00f2 essere qualsiasi indirizzo valido, ad esempio \"dominio.example\". Il formato dell'indirizzo IP e della subnet mask \u00e8 [0-255].[0-255].[0-255].[0-255] o un formato IPv6 valido."},
    { "NFS_PARAMETERS_SAVE", "Modifica dei parametri NFS completata"},
    { "NFS_CLIENTS_HEADER", "Gruppo client NFS"},
    { "NFS_CLIENTS_INFO", "Specificato il gruppo di client a cui \u00e8 consentito visualizzare i percorsi XDB esportati tramite NFS."},
    { "NFS_SUB_NET", "Subnet client"},
    { "NFS_DNS_NAME", "Nome DNS client"},
    { "NFS_ADDRESS", "Indirizzo IP client"},
    { "ELEMENT_NAME", "Tipo"},
    { "ELEMENT_VALUE", "Indirizzo"},
    { "NFS_NETMASK", "Subnet mask"},
    { "NFS_EXPORT_PATHS_HEADER", "Percorsi di esportazione NFS"},
    { "NFS_EXPORT_PATHS_INFO", "Specificare la lista di percorsi XDB che sar\u00e0 visibile ai client tramite NFS."},
    { "NFS_PATH", "Percorso di esportazione"},
    { "NFS_MODE", "Modalit\u00e0 di esportazione"},
    { "XDBCONFIG_WELCOMEFILENAME", "Nome file"},
    { "XDBCONFIG_WELCOMEFILE_INFO", "Lista di file di benvenuto utilizzati dal server."},
    { "XDBCONFIG_WELCOMEFILEADD", "Aggiungi file iniziale"},
    { "XDBCONFIG_MAINPAGESAVE", "Modifica della configurazione XDB completata"},
    { "XDBCONFIG_MIMEPAGESAVE", "Modifica dei mapping MIME completata"},
    { "XDBCONFIG_OTHERMAPPAGESAVE", "Modifica dei mapping completata"},
    { "XDBCONFIG_WELCOMEFILESAVE", "Modifica dei file iniziali completata"},
    { "XDBCONFIG_NOCHANGES", "Non \u00e8 stata apportata nessuna modifica"},
    { "NFS_DISABLE_SUCCESS", "Disabilitazione dei parametri NFS completata"}
  };

}
