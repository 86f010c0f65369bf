/*
 * Supplies the German text for the provisioning screens as a Java ListResourceBundle. It covers
 * the scheduling segment, the cluster configuration file upload page with its sample-file lines,
 * and the host credentials segment. It also covers the help text for the bonding-device fields,
 * the cluster identification table columns, the schedule validation errors and the excluded-files
 * table. Callers fetch a string by key through the ResourceBundle API, and getContents hands the
 * static contents table to ListResourceBundle, which turns it into a key lookup on first use. A
 * key missing here is searched for in the parent bundle that ResourceBundle.getBundle links, and a
 * key found nowhere raises MissingResourceException.
 */
package oracle.sysman.db.common.ui.rb;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the _de suffix to the base name when a
 * German locale is requested, so the class name and package must stay as they are. The class must
 * also keep a public no-argument constructor, which here is the implicit default one.
 * ListResourceBundle supplies handleGetObject and getKeys, so this subclass only provides the
 * table. Lookups use the exact, case-sensitive key; for example, getString("CCF_SAMPLE_TEXT")
 * returns "Beispiel-Cluster-Konfigurationsdatei".
 */
public class ProvCommonRB_de extends ListResourceBundle
{
  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle calls this the first
   * time it needs a value or the key set, loads every pair into its own map and keeps that map, so
   * later edits to the array do not reach a bundle that is already loaded. Each row must be a
   * two-element array with a String key first and a non-null value second, and a null key or value
   * makes that load fail with NullPointerException. If a key appeared twice, the later row would
   * replace the earlier one in the map.
   */
  protected Object[][] getContents()
  {
    return contents;
  }

  // Content key/value pairs
  static final Object[][] contents = {

  {
      "SCH_SEG_HEADER",
      "Ausf\u00fchrungsplan"
  },

  {
      "SCH_SEG_HEADER_IMMEDIATELY",
      "Ausf\u00fchrung planen (sofort)"
  },

  {
      "SCH_SEG_HEADER_LATER",
      "Ausf\u00fchrung planen (sp\u00e4ter)"
  },

  {
   "CCF_PAGE_HEADER",
   "Hochladen der Cluster-Konfigurationsdatei"
  },

  /*------------- key value pairs for CCF upload page -----------------------------------*/
  {
   "CCF_HEADER_TEXT",
   "Aus Datei importieren "
  },

  {
   "CCF_SELECTION_TEXT",
   "W\u00e4hlen Sie eine Konfigurationsdatei, die die neuen Knoten enth\u00e4lt, und optional Virtueller Host-Name und Virtuelle IP-Adresse, auf die Oracle Real Application Clusters (RAC) erweitert werden soll."
  },

  {
   "CCF_VIP_PRIV_TEXT",
   "Virtuelle Hostnamen sind nur erforderlich, wenn sie fest und nicht DHCP-basiert sind."
  },

  {
   "CCF_IGNORE_TEXT",
   "Wenn der Knoten bereits Bestandteil des Oracle Real Application Clusters-(RAC-)Systems ist, wird er ignoriert. " +
   "Wenn der Knoten Bestandteil von Oracle Grid Infrastructure ist, werden die Informationen zu privatem Netzwerk und virtuellem Host ignoriert."
  },

  {
   "CCF_FILEUPLOAD_LBL",
   "Speicherort der Cluster-Konfigurationsdatei"
  },

  {
   "CCF_FILEUPLOAD_TIP",
   "Klicken Sie auf 'Durchsuchen', um die Cluster-Konfigurationsdatei auf dem Dateisystem des Browsers zu suchen."
  },


  {
   "CCF_LBL_TEXT",
   "Suchen und w\u00e4hlen Sie die Datei mit der Cluster-Konfigurationsdefinition, und klicken Sie auf die Schaltfl\u00e4che OK. Die Datei wird geparst und die g\u00fcltigen Zielknoten werden angezeigt. "
  },

  {
   "CCF_SAMPLE_TEXT",
   "Beispiel-Cluster-Konfigurationsdatei"
  },

  {
   "CCF_SAMPLE_TEXT_CCF",
   "# Cluster-Konfigurationsdatei "
  },

  {
   "CCF_SAMPLE_TEXT_NODE",
   "# Knoteninformationen"
  },

  {
   "CCF_SAMPLE_TEXT_PUBLIC",
   "# \u00d6ffentlicher Knotenname"
  },


  {
   "CCF_SAMPLE_TEXT_PRIV_NODE",
   " Privater Knotenname"
  },

  {
   "CCF_SAMPLE_TEXT_PRIV_IP",
   " Privates IP (Optional)"
  },

  {
   "CCF_SAMPLE_TEXT_VIP_NODE",
   " Virtueller Hostname"
  },

  {
   "CCF_SAMPLE_TEXT_VIP_IP",
   " Virtuelles IP (Optional)"
  },


  {
      "CCF_MISSING",
      "Cluster-Konfigurationsdatei"
  },

  {
      "CCF_MISSING_ERROR",
      "Keine CCF (Cluster Configuration File) angegeben. Geben Sie eine g\u00fcltige Cluster-Konfigurationsdatei an."
  },

  {
      "CCF_IS_EMPTY",
      "Falsche Cluster-Konfigurationsdatei"
  },

  {
      "CCF_IS_EMPTY_ERROR",
      "Geben Sie mindestens einen Knoten an, der mit Enterprise Manager registriert ist."
  },

  {
      "CCF_INCORRECT_NODE_INFO",
      "Falsche Cluster-Konfigurationsdatei"
  },

  {
      "CCF_INCORRECT_NODE_INFO_ERROR",
      "Stellen Sie sicher, dass \"\u00d6ffentlich\" und \"VIP-Name\" NICHT LEER sind. Bei optionalen Feldern m\u00fcssen Sie \"-\" einf\u00fcgen, wenn Sie keine Angabe machen m\u00f6chten."
  },

  {
      "CREDS_SEG_RADIO_USE_PREFERRED",
      "Bevorzugte Zugangsdaten verwenden"
  },

  {
      "CREDS_SEG_RADIO_OVERRIDE_PREFERRED",
      "Bevorzugte Zugangsdaten au\u00dfer Kraft setzen"
  },

  {
      "CREDS_SEG_HOME_CHOICE_TEXT",
      "Hostzugangsdaten"
  },

  {
      "CREDS_SEG_HOME_CHOICE_ALL_HOMES",
      "Alle Oracle-Standardverzeichnisse"
  },

  {
      "CREDS_SEG_HOME_CHOICE_EACH_HOME",
      "Jedes Oracle-Standardverzeichnis"
  },

  {
      "CREDS_SEG_HOME_CHOICE_ALL_HOSTS",
      "Alle Hosts"
  },

  {
      "CREDS_SEG_HOME_CHOICE_EACH_HOSTS",
      "Jeder Host"
  },

  {
      "CREDS_SEG_PREF_CHOICE_TEXT",
      "W\u00e4hlen Sie den bevorzugten Zugangsdatentyp, den Sie verwenden m\u00f6chten"
  },

  {
      "CREDS_SEG_PREF_CHOICE_NORMAL",
      "Normal"
  },

  {
      "CREDS_SEG_PREF_CHOICE_PREVILEGED",
      "Privilegiert"
  },

  {
      "CREDS_SEG_ALL_HOMES_USERNAME",
      "Benutzername"
  },

  {
      "CREDS_SEG_ALL_HOMES_PASSWORD",
      "Kennwort"
  },

  {
      "CREDS_SEG_EACH_HOME_TABLE_COLUMN_HOST",
      "Hostname"
  },

  {
      "CREDS_SEG_EACH_HOME_TABLE_COLUMN_LOCATION",
      "Speicherort des Standardverzeichnisses"
  },

  {
      "CREDS_SEG_EACH_HOME_TABLE_COLUMN_USERNAME",
      "Benutzername"
  },

  {
      "CREDS_SEG_EACH_HOME_TABLE_COLUMN_PASSWORD",
      "Kennwort"
  },

  {
      "CREDS_SEG_EACH_PRODUCT_TABLE_COLUMN_HOST",
      "Produkt"
  },

  {
   "BONDING_DEVICES_LIST_DESC",
   "Geben Sie durch Doppelpunkt getrennte Namen von Bonding Devices ein, z.B. bond0:bond1"
  },

  {
   "HOST_NAMES_LIST_DESC",
   "Geben Sie durch Doppelpunkt getrennte Hostnamen f\u00fcr jedes der Bonding Devices ein, z.B. hostname1:hostname2" 
  },

  {
   "DOMAIN_NAMES_LIST_DESC",
   "Geben Sie durch Doppelpunkt getrennte Domain-Namen f\u00fcr die Hostnamen ein, z.B. us.corp.example:corp.example" 
  },

  {
   "IP_ADDRESSES_LIST_DESC",
   "Geben Sie durch Doppelpunkt getrennte IP-Adressen f\u00fcr jedes der Bonding Devices ein, z.B. 10.1.0.34:11.1.1.1" 
  },

  {
   "SUBNET_MASKS_LIST_DESC",
   "Geben Sie durch Doppelpunkt getrennte Subnet-Masks f\u00fcr jede der IP-Adressen ein, z.B. 255.155.155.2:222.111.112.202" 
  },

  {
   "DEFAULT_GATEWAYS_LIST_DESC",
   "Geben Sie durch Doppelpunkt getrennte Standard-Gateways f\u00fcr jedes der Bonding Devices ein, z.B. 10.1.2.3:10.1.2.0" 
  },

  {
   "DNS_SERVERS_LIST_DESC",
   "Geben Sie eine durch Doppelpunkt getrennte Liste der Domain Name Server (DNS) f\u00fcr jedes der Bonding Devices ein. Bei mehreren Eintr\u00e4gen von DNS-Servern f\u00fcr ein Interface m\u00fcssen die Werte durch Komma getrennt werden, z.B. 1.1.1.1,2.2.2.2:3.3.3.3,4.4.4.4"
  },

  {
   "SLAVE_DEVICES_LIST_DESC",
   "Geben Sie eine durch Doppelpunkt getrennte Liste der Slave Devices f\u00fcr jedes der Bonding-Interfaces ein. Bei mehreren Slave Devices f\u00fcr ein Interface m\u00fcssen die Werte f\u00fcr Komma getrennt werden, z.B. eth0,eth1,eth2:eth32,eth13,eth21" 
  },

  {
   "PRIMARY_SLAVE_DEVICES_LIST_DESC",
   "Geben Sie durch Doppelpunkt getrennte prim\u00e4re Slave Devices f\u00fcr jedes der Bonding Devices ein, z.B. eth0:eth32" 
  },

  {
   "BONDING_MODES_LIST_DESC",
   "Geben Sie durch Doppelpunkt getrennte Bonding-Modi f\u00fcr jedes der Bonding Devices ein, z.B. 3:5" 
  },

  {
   "ARP_INTERVALS_LIST_DESC",
   "Geben Sie durch Doppelpunkt getrennte Address Resolution Protocol-(ARP-)Intervalle f\u00fcr jedes der Bonding Devices ein, z.B. 100:120" 
  },

  {
   "ARP_IP_TARGETS_LIST_DESC",
   "Geben Sie durch Doppelpunkt getrennte Address Resolution Protocol-(ARP-)IP-Ziele f\u00fcr jedes der Bonding Devices ein, z.B.1.2.3.4:2.3.4.5" 
  },

  {
   "MII_INTERVALS_LIST_DESC",
   "Geben Sie durch Doppelpunkt getrennte Media Independant Interface-(MII-)Intervalle f\u00fcr jedes der Bonding Devices ein, z.B. 100:220" 
  },

  {
   "MII_INTERVALS_DOWN_DELAY_LIST_DESC",
   "Geben Sie durch Doppelpunkt getrennte Media Independant Interface-(MII-)Herunterfahren-Verz\u00f6gerungen f\u00fcr jedes der Bonding Devices ein, z.B. 23:11 " 
  },

  {
   "MII_INTERVALS_UP_DELAY_LIST_DESC",
   "Geben Sie durch Doppelpunkt getrennte Media Independant Interface-(MII-)Hochfahren-Verz\u00f6gerungen f\u00fcr jedes der Bonding Devices ein, z.B. 21:10 " 
  },

  {
   "MODE_DESC",
   "Geben Sie 'append' oder 'edit' ein, um die aktuelle sysctl.conf-Datei anzuh\u00e4ngen oder zu bearbeiten" 
  },

  {
   "REFERENCE_FILE_DESC",
   "Geben Sie den Pfad der Referenzdatei ein."
  },

  {
      "CREDS_SEG_TITLE_ALL_USERNAME",
      "Benutzername f\u00fcr alle Standardverzeichnisse"
  },

  {
      "CREDS_SEG_TITLE_ALL_PASSWORD",
      "Kennwort f\u00fcr alle Standardverzeichnisse"
  },

  {
      "CREDS_SEG_ERROR_ALL_USERNAME_EMPTY",
      "Geben Sie einen Benutzernamen f\u00fcr Oracle Homes an."
  },

  {
      "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY",
      "Geben Sie ein Kennwort f\u00fcr Oracle Homes an."
  },

  {
      "CREDS_SEG_FIELD_ERROR_ALL_USERNAME_EMPTY",
      "Benutzername ist leer."
  },

  {
      "CREDS_SEG_FIELD_ERROR_ALL_PASSWORD_EMPTY",
      "Kennwort ist leer."
  },

  {
      "CREDS_SEG_ERROR_ALL_USERNAME_INVALID",
      "Ung\u00fcltiger Benutzername."
  },

  {
      "CREDS_SEG_ERROR_ALL_PASSWORD_INVALID",
      "Ung\u00fcltiges Kennwort."
  },

  {
      "CREDS_SEG_FIELD_ERROR_ALL_USERNAME_INVALID",
      "Benutzername ist ung\u00fcltig."
  },

  {
      "CREDS_SEG_FIELD_ERROR_ALL_PASSWORD_INVALID",
      "Kennwort ist ung\u00fcltig."
  },

  {
      "CREDS_SEG_TITLE_EACH_USERNAME",
      "Benutzernamen f\u00fcr jedes Standardverzeichnis"
  },

  {
      "CREDS_SEG_TITLE_EACH_PASSWORD",
      "Kennw\u00f6rter f\u00fcr jedes Standardverzeichnis"
  },

  {
      "CREDS_SEG_ERROR_EACH_USERNAME_EMPTY",
      "Geben Sie einen Benutzernamen f\u00fcr Oracle Homes an."
  },

  {
      "CREDS_SEG_ERROR_EACH_PASSWORD_EMPTY",
      "Geben Sie ein Kennwort f\u00fcr Oracle Homes an."
  },

  {
      "CREDS_SEG_ERROR_EACH_USERNAME_INVALID",
      "Ung\u00fcltiger Benutzername."
  },

  {
      "CREDS_SEG_ERROR_EACH_PASSWORD_INVALID",
      "Ung\u00fcltiges Kennwort."
  },

  {
   "CLUSTER_IDENTIFICATION_HGRID_COLUMN_NAME",
   "Name"
  },

  {
   "CLUSTER_IDENTIFICATION_HGRID_COLUMN_NODES",
   "Member-Knoten"
  },

  {
   "CLUSTER_IDENTIFICATION_HGRID_COLUMN_PDT",
   "Produkt"
  },

  {
   "CLUSTER_IDENTIFICATION_HGRID_COLUMN_HOME",
   "Oracle-Standardverzeichnis"
  },

  {
   "CLUSTER_IDENTIFICATION_HGRID_COLUMN_PTFORM",
   "Plattform"
  },

  {
   "CLUSTER_IDENTIFICATION_HGRID_AVAILABLE_DB",
   " Verf\u00fcgbare Cluster-Datenbanken "
  },

  {
   "CLUSTER_IDENTIFICATION_HGRID_ALT_TEXT",
   "Keine verf\u00fcgbaren Cluster-Datenbanken."
  },

  {
   "CLUSTER_IDENTIFICATION_TABLE_COLUMN_DB_NAME",
   "Zu erweiternde Cluster-Datenbank"
  },

  {
   "CLUSTER_IDENTIFICATION_TABLE_COLUMN_CRS_NAME",
   "Zu erweiternde Grid Infrastructure"
  },

  {
   "CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_EXTEND",
   "Zu erweiterndes Oracle Home"
  },

  {
   "CLUSTER_IDENTIFICATION_TABLE_COLUMN_DB_NAME_DELETE",
   "Cluster-Datenbank, die herunterskaliert werden muss"
  },

  {
   "CLUSTER_IDENTIFICATION_TABLE_COLUMN_CRS_NAME_DELETE",
   "Grid Infrastructure, die herunterskaliert werden muss"
  },

  {
   "CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_DELETE",
   "Oracle Home, das herunterskaliert werden muss"
  },

  {
      "SCH_SEG_TITLE_START_DATE",
      "Startdatum"
  },

  {
      "SCH_SEG_TITLE_START_TIME",
      "Startzeit"
  },

  {
      "SCH_SEG_TITLE_GRACE_PERIOD",
      "Verl\u00e4ngerungsfrist"
  },

  {
      "SCH_SEG_ERROR_INVALID_START_DATE",
      "Ung\u00fcltiges Datum. Geben Sie das Datum im Format \"mon dd, yyyy\" ein. Optional k\u00f6nnen Sie das gew\u00fcnschte Datum mit dem Kalender ausw\u00e4hlen."
  },

  {
      "SCH_SEG_ERROR_INVALID_START_HOUR",
      "Ung\u00fcltige Stunde. Geben Sie einen g\u00fcltigen numerischen Wert zwischen 1 und 12 f\u00fcr Stunden ein."
  },

  {
      "SCH_SEG_ERROR_INVALID_START_MIN",
      "Ung\u00fcltige Minute. Geben Sie einen g\u00fcltigen numerischen Wert zwischen 0 und 59 f\u00fcr Minuten ein."
  },

  {
      "SCH_SEG_ERROR_INVALID_GRACE_HOUR",
      "Ung\u00fcltige Stunden. Geben Sie einen g\u00fcltigen numerischen Wert zwischen 1 und 24 f\u00fcr Stunden ein."
  },

  {
      "SCH_SEG_ERROR_INVALID_GRACE_MIN",
      "Ung\u00fcltige Minuten. Geben Sie einen g\u00fcltigen numerischen Wert zwischen 0 und 59 f\u00fcr Minuten ein."
  },

  {
      "SCH_SEG_ERROR_INVALID_GRACE_MAXMIN",
      "Ung\u00fcltige Verl\u00e4ngerungsfrist. Die Verl\u00e4ngerungsfrist muss gr\u00f6\u00dfer als 0 Minuten und kleiner als 24 Stunden sein."
  },

  {
      "SCH_SEG_ERROR_INVALID_DATE",
      "Ung\u00fcltiges Datum."
  },

  {
      "SCH_SEG_ERROR_INVALID_HOUR",
      "Ung\u00fcltige Stunde."
  },

  {
      "SCH_SEG_ERROR_INVALID_MIN",
      "Ung\u00fcltige Minute."
  },

  {
      "EXCL_FILES_TABLE_COLUMN_HEADER_OH",
      "Speicherort des Standardverzeichnisses"
  },

  {
      "EXCL_FILES_TABLE_COLUMN_HEADER_TYPE",
      "Standardverzeichnistyp"
  },

  {
      "EXCL_FILES_TABLE_COLUMN_HEADER_PATTERN",
      "Auszuschlie\u00dfende Dateien"
  },

  {
      "EXCL_FILES_HOME_TYPE_CRS",
      "Oracle Grid Infrastructure"
  },

  {
      "EXCL_FILES_HOME_TYPE_RAC",
      "Oracle Real Application Clusters (RAC)"
  },

  {
      "EXCL_FILES_HOME_TYPE_ASM",
      "Oracle Automatic Storage Management (ASM)"
  },

  {
      "CLUSTER_IDENTIFICATION_ADVANCED_HEADER",
      "Referenz-Hostoptionen (Optional)"
  },
  };

}
