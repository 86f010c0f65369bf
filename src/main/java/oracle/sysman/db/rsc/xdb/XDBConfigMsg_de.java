/*
 * Supplies the German text for the XDB configuration and NFS settings pages as a Java resource
 * bundle, pairing each message key with the string shown to the user. The table is built once when
 * the class loads and is never changed afterwards. ResourceBundle.getBundle selects this class by
 * its "_de" suffix when a German locale is requested. The ListResourceBundle base class then turns
 * the table into a lookup map the first time any key is asked for. A key that is missing here is
 * looked up in the parent bundle, if one is set, through the standard ResourceBundle chain.
 */
package oracle.sysman.db.rsc.xdb;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to supply getContents; the superclass
 * handles key lookup, caching of the map and the getKeys enumeration. Keys are matched by exact,
 * case-sensitive string equality. A key spelled differently, and found in no parent bundle, makes
 * getObject or getString throw MissingResourceException. Every value in the table is a String, so
 * getString can be used for each key.
 */
public class XDBConfigMsg_de extends ListResourceBundle implements XDBConfigMsgID
{

  /**
   * Each row is a two-element array holding the key first and the German text second.
   * ListResourceBundle throws NullPointerException if a key or value is null, and if a key
   * appeared twice the later row would replace the earlier one. Messages split across lines with +
   * between literals are compile-time constants. The trailing spaces inside the pieces, as in
   * "Oracle " + "XML DB", keep the words apart once the pieces are joined. The "*" in
   * XDBCONFIG_STATIC_PARAMTOKEN is the same mark that opens XDBCONFIG_STATIC_PARAMMSG and
   * XDBCONFIG_DYNAMICPARAM_INFO. That lets a page flag parameters with this token and explain it
   * with either message.
   */
  static final Object[][] contents =  new Object[][]
  {
    { "XDBCONFIG_TITLE", "XDB-Konfiguration"},
    { "XDBCONFIG_PAGEDESC", "Die hier aufgeführten Parameter werden von dem Oracle "+
                           "XML DB-Protokoll-Server benutzt. Nur dynamische Parameter "+
                           "können bearbeitet werden." },
    { "XDBCONFIG_STATIC_PARAMMSG", 
      "* gibt Parameter an, bei denen, wenn sie geändert wurden, die Datenbank neu gestartet werden muss, damit sie wirksam werden." },
    { "XDBCONFIG_STATIC_PARAMTOKEN", "*" },
    { "XDBCONFIG_NOUPDATE_MSG",  "Sie haben keine Aktualisieren-Berechtigung zur Änderung der XDB-Konfiguration."},
    { "XDBCONFIG_DYNAMICPARAM_INFO", 
      "* gibt Parameter an, die einen Neustart der Datenbank erfordern, damit die Änderungen wirksam werden." },

    { "NOPARAMETERSFOUND", "Keine XDB-Konfigurationsparameter gefunden"},
    { "XDBPARAMTABLE_COL_BASIC", "Basis" }, 
    { "XDBPARAMTABLE_COL_CATEGORY", "Kategorie" }, 
    { "XDBPARAMTABLE_COL_DEFAULT", "Standard" },
    { "XDBPARAMTABLE_COL_DYNAMIC", "Dynamisch" }, 
    { "XDBPARAMTABLE_COL_HELP", "Hilfe" },
    { "XDBPARAMTABLE_COL_NAME", "Name" },
    { "XDBPARAMTABLE_COL_REVISIONS", "Versionen" },
    { "XDBPARAMTABLE_COL_TYPE", "Typ" },
    { "XDBPARAMTABLE_COL_VALUE", "Wert" }, 
    
    { "XDBCONFIG_PAGEINFO", "Die hier aufgeführten Konfigurationsparameter stammen" +
                          " aus der XML-Datenbankressource /xdbConfig.xml zur "+
                          "Konfiguration des Oracle XML DB Protokoll-Servers."},

    { "NFS_PARAMETERS_PAGEINFO", "Auf dieser Seite werden Zugriffskontrollen zu den "+
                          "Export-Pfaden auf dem Server konfiguriert. Wenden Sie sich "+
                          "an den BS-Administrator, um NFS auf Client-Rechnern zu "+
                          "konfigurieren. Alle Felder auf dieser Seite sind Pflichtfelder."},


    { "XDBCONFIG_COMMONPROTOCOLS_HDR", "Allgemeine Parameter für FTP-, HTTP- "+
                                     "und WebDAV-Protokolle"},
    { "XDBCONFIG_FTPPROTOCOL_HDR", "FTP-Protokollparameter"},
    { "XDBCONFIG_HTTPPROTOCOL_HDR", "HTTP-Protokollparameter" },
    { "XDBCONFIG_RELATEDLINKS", "Zugehörige Links"},
    { "XDBCONFIG_MIMEMAPPINGS", "Mime-Zuordnungen"},
    { "XDBCONFIG_OTHERMAPPINGS", "Sprach-, Codierungs- und Zeichensatzzuordnungen" }, 
    { "XDBCONFIG_NFS_PARAMETERS", "NFS-Protokollparameter" },
    { "XDBCONFIG_WELCOMELIST", "Liste mit Willkommendateien"},
    { "XDBCONFIG_SESSION_POOL_SIZE","Größe von Session Pool" }, 
    { "XDBCONFIG_SESSPOOLSIZE_INFO", "Anzahl von Sessions im Pool" },
    { "XDBCONFIG_CALLTIMEOUT", "Aufruf-Timeout (s)" },
    { "XDBCONFIG_SESSIONTIMEOUT", "Session Timeout (s)" },
    { "XDBCONFIG_SESSIONTIMEOUT_INFO_1",  "Zu benutzender Standardwert, wenn "
                                       +"Protokoll " },
    { "XDBCONFIG_SESSIONTIMEOUT_INFO_2", "spezifischer Wert ist nicht verfügbar" },
    { "XDBCONFIG_DEFLOCKTIMEOUT", "Standard-Sperr-Timeout (s)"}, 
    { "XDBCONFIG_FTPPORT", "FTP-Port" }, 
    { "XDBCONFIG_HTTPPORT", "HTTP-Port" }, 
    { "XDBCONFIG_HTTPPROTOCOL", "HTTP-Protokoll" }, 
    { "XDBCONFIG_HTTP2PORT", "HTTPS-Port" }, 
    { "DISABLE_HTTP2", "HTTPS-Port & -Protokoll deaktivieren" },
    { "XDBCONFIG_HTTP2PROTOCOL", "HTTPS-Protokoll" }, 
                                                                                                                      
    { "XDBCONFIG_HTTPPORT_HTTP2PORT_FTPPORT", "FTP-Port, HTTP-Port und HTTPS-Port"}, 
    { "XDBCONFIG_HTTP2PORT_HTTP2PROTOCOL_INFO",
      "Um HTTPS-Port zu deaktivieren, geben Sie leere Werte für HTTPS-Port und HTTPS-Protokoll ein."
    },
    { "XDBCONFIG_SERVERNAME", "Server-Name" },  
    { "XDBCONFIG_MAXHDRSIZE", "Maximale Header-Größe (KB)" },
    { "XDBCONFIG_MAXREQBODY",  "Max. Größe des Anforderungs-Body (MB)" },
    { "XDBCONFIG_MAXREQBODY_INFO", "Daten über diese Größe hinaus werden "+
                                 "ignoriert" },
    { "XDBCONFIG_DEFCHARSET", "URL-Standardzeichensatz" },
    { "XDBCONFIG_DEFCHARSET_INFO_1", "Benutzter URL-Standardzeichensatz" },
    { "XDBCONFIG_DEFCHARSET_INFO_2", "wenn in Anforderung nicht angegeben" },

    { "DISABLE_NFS_PARAMETERS", "Deaktivieren" },                                                                                                                      
    { "ENABLE_NFS_PARAMETERS", "Aktivieren" },                                                                                                                      
    { "ALL_NFS_PARAMETERS", "Alle NFS-Parameter" }, 
    { "NFS_COMMON_PARAMETERS",  "Allgemeine Parameter" },
    { "NFS_PORT",  "NFS-Port" },
    { "NFS_PROTOCOL",  "NFS-Protokoll" },

    { "NFS_LISTENER",  "NFS-Listener" },

    { "NFS_LOG_FILE_PATH",   "Pfad der Log-Datei" }, 

    { "NFS_LOG_LEVEL",   "Log-Ebene" }, 

    { "READ_ONLY", "schreibgeschützt" },  
    { "READ_WRITE", "Schreibzugriff" },  
    { "NO_CLIENTS_FOUND", "Keine NFS-Clients gefunden" }, 
    { "NO_EXPORT_PATHS_FOUND", "Keine NFS-Exportpfade gefunden." }, 
    { "ADD_ROW", "Zeile hinzufügen" }, 
    { "NFS_PORT_TOOL_TIP", 
      "Port-Nummer, die von dem NFS-Server für das Exportieren von XDB-Pfaden benutzt wird. Standardwert ist '2046'"  },
    { "NFS_PROTOCOL_TOOL_TIP", 
     "Das Protokoll, das von dem NFS-Server für das Exportieren von Pfaden benutzt wird. Der Standardwert ist 'tcp'" },

   { "NFS_LISTENER_TOOL_TIP", 
     "Geben Sie den Namen des NFS-Listeners an. Standardwert ist 'local_listener'."}, 

    { "NFS_LOG_FILE_PATH_TOOL_TIP", "Pfad der Log-Datei" }, 
    { "NFS_LOG_LEVEL_TOOL_TIP", "Log-Ebene" }, 
    { "NFS_SUB_NET_TOOL_TIP", 
      "Client-Subnet - Subnet (in Verbindung mit einer Netmask), das eine Client-Gruppe für diesen Export angibt." },

    { "NFS_DNS_NAME_TOOL_TIP", 
      "Client-DNS-Name - DNS-Name (in Verbindung mit einer Netmask), der eine Client-Gruppe für diesen Export angibt."},

    { "NFS_ADDRESS_TOOL_TIP", 
      "Client-IP-Adresse - IP-Adresse (in Verbindung mit einer Netmask), "+
      "die eine Client-Gruppe für diesen Export angibt." },

    { "NFS_NETMASK_TOOL_TIP", 
      "Subnet-Mask - eine Netmask, die für eine Client-Adresse angewendet werden muss, "+
      "um zu bestimmen, ob der Client zu der Client-Gruppe gehört, die für diesen Exportpfad "+
      "angegeben wird." },

    { "NFS_PATH_TOOL_TIP", 
      "Exportpfad - der Pfad zu dem gewünschten Ordner auf dem NFS-Server, der in den Client exportiert "+
      "wird. Dieser Pfad bestimmt einen Unterbaum des Dateisystems, der für den Client über NFS sichtbar ist." },

    { "NFS_MODE_TOOL_TIP", 
     "Exportmodus - definiert die Zugriffsrechte zu dem Sub-Dateisystem, das exportiert wird." },

    { "ELEMENT_NAME_TIP", 
     "Geben Sie den Gruppierungstyp an, der ein Subnet, DNS-Name oder eine IP-Adresse sein kann, "+
     "mit der der Client identifiziert wird, der die XDB NFS-Exportpfade sehen darf."},
 
    { "ELEMENT_VALUE_TIP", 
     "Geben Sie den Wert von Subnet-Mask, DNS-Name oder IP-Adresse an, um die Client-Gruppen zu "+
     "identifizieren, die die XDB NFS-Exportpfade sehen dürfen. DNS-Name kann eine beliebige "+
     "gültige Adresse wie \"oracle.com\" sein. IP-Adresse und Subnet-Mask haben die Form [0-255].[0-255]."+
     "[0-255].[0-255] oder ein gültiges IPv6-Format."},

    { "XDBCONFIG_MIMEMAP_INFO",
      "Diese MIME-Typen werden benutzt, wenn für eine XML-Datenbankressource kein MIME-Typ definiert ist."},
    { "XDBCONFIG_EXTENSION", "Erweiterung" },
    { "XDBCONFIG_MIMEMAP_MIMETYPE", "MIME-Typ" }, 
    { "XDBCONFIG_REMOVE", "Entfernen" }, 
    { "XDBCONFIG_ADD5ROWS", "5 Zeilen hinzufügen" }, 
    { "XDBCONFIG_DELETE", "Löschen" }, 
    { "XDBCONFIG_NOMAPPINGS_FOUND", "Keine Zuordnungen gefunden." }, 
    { "XDBCONFIG_NOFILES_FOUND", "Keine Dateien gefunden." }, 
    { "XDBCONFIG_LANGMAP_HEADER", "Sprache" },  
    { "XDBCONFIG_ENCODMAP_HEADER", "Codierung" },  
    { "XDBCONFIG_CHARSET_HEADER", "Zeichensatz" },  
    { "XDBCONFIG_LANGMAP_LANG", "Sprache" }, 
    { "XDBCONFIG_MAP_INFO",
     "Diese Zuordnungen werden benutzt, wenn für eine XML-Datenbankressource keine Zuordnung definiert ist."},
    { "XDBCONFIG_LANGMAP_INFO",
     "Diese Sprachzuordnungen werden benutzt, wenn für eine XML-Datenbankressource keine Sprache definiert ist."},

    { "XDBCONFIG_ENCODMAP_INFO", 
      "Diese Codierungszuordnungen werden benutzt, wenn für eine XML-Datenbankressource keine Codierung definiert ist."},
    { "XDBCONFIG_ENCODMAP_ENCODING", "Codierung" },  

    { "XDBCONFIG_CHARSET_INFO", 
      "Diese Zeichensatzzuordnungen werden benutzt, wenn für eine XML-Datenbankressource kein Zeichensatz definiert ist."},
    { "XDBCONFIG_CHARMAP_CHARSET", "Zeichensatz" },  

    { "XDBCONFIG_WELCOMEFILENAME", "Dateiname" },  
    { "XDBCONFIG_WELCOMEFILE_INFO", 
      "Liste mit Willkommendateien, die von Server benutzt werden."},

    { "XDBCONFIG_WELCOMEFILEADD", "Willkommendatei hinzufügen" }, 

    { "XDBCONFIG_MAINPAGESAVE", "XDB-Konfiguration wurde erfolgreich geändert" },
    { "XDBCONFIG_MIMEPAGESAVE", "Mime-Zuordnungen wurden erfolgreich geändert." },
    { "XDBCONFIG_OTHERMAPPAGESAVE", "Zuordnungen wurden erfolgreich geändert" },
    { "XDBCONFIG_WELCOMEFILESAVE", "Willkommendateien wurden erfolgreich geändert" },
    { "XDBCONFIG_NOCHANGES", "Keine Änderungen wurden vorgenommen" },
    { "NFS_DISABLE_SUCCESS", "NFS-Parameter wurden erfolgreich deaktiviert."},
    { "NFS_PARAMETERS_SAVE", "NFS-Parameter wurden erfolgreich geändert" },
    { "NFS_CLIENTS_HEADER", "NFS-Clients-Gruppe" },
    { "NFS_CLIENTS_INFO", 
      "Gibt die Gruppe von Clients an, die die XDB-Pfade sehen dürfen, die über NFS exportiert werden."},
    { "NFS_SUB_NET", "Client-Subnet" }, 
    { "NFS_DNS_NAME", "Client-DNS-Name" }, 
    { "NFS_ADDRESS", "Client-IP-Adresse" }, 
    { "ELEMENT_NAME", "Typ" }, 
    { "ELEMENT_VALUE", "Adresse" }, 
    { "NFS_NETMASK", "Subnet-Mask" }, 
    { "NFS_EXPORT_PATHS_HEADER", "NFS-Exportpfade"},  
    { "NFS_EXPORT_PATHS_INFO", 
      "Geben Sie die Liste der XDB-Pfade an, die Clients über NFS sehen können."},
    { "NFS_PATH", "Exportpfad"},  
    { "NFS_MODE", "Exportmodus"},  
  };

  /**
   * Some entries are halves of one sentence. XDBCONFIG_SESSIONTIMEOUT_INFO_1 ends in a space, so
   * appending XDBCONFIG_SESSIONTIMEOUT_INFO_2 directly reads as one sentence.
   * XDBCONFIG_DEFCHARSET_INFO_1 has no trailing space, so joining it directly to
   * XDBCONFIG_DEFCHARSET_INFO_2 would run two words together unless a separator is added. The
   * defaults quoted in the NFS tool tips, such as 'tcp' and 'local_listener', are display text
   * only; nothing in this class sets or checks those values. The superclass calls this method when
   * it builds its lookup map lazily on the first key request, so the row order in the table has no
   * effect on lookups.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself instead of building a new one for each call, so every
    // instance of the bundle and every caller of getContents sees the same rows. The German
    // strings and their keys therefore live in a single place for this locale, and adding a
    // message means adding a row to the table above.
    return contents;
  }
}
