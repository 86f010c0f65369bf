package oracle.sysman.db.common.ui.rb;

import java.util.ListResourceBundle;

/**
 * ResourceBundle for Provisioning common UI components.
 */ 
public class ProvCommonRB_es extends ListResourceBundle
{
  /**
   * Returns the contents associated with this ResourceBundle
   * @return contents
   */
  protected Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. ListResourceBundle reads it once,
    // on the first lookup or key listing, and copies the pairs into its own map, so later changes
    // to this array are not seen by a bundle that is already loaded.
    return contents;
  }

  /**
   * Spanish entries for this bundle family, found by the "_es" suffix on the class name when
   * ResourceBundle.getBundle resolves a Spanish locale. Each row is one {key, value} pair and must
   * have exactly two elements. The key must be a String and is matched exactly, including case, so
   * it has to be spelled the same as the key the calling code asks for. A null key or null value
   * makes ListResourceBundle throw NullPointerException when it first loads the bundle, not when
   * this array is built. If a key appears twice, the later row silently replaces the earlier one.
   * A key left out here is looked up in the parent bundle of the family, and only if no bundle in
   * the chain has it does getString throw MissingResourceException.
   */
  static final Object[][] contents =
    {
      {"SCH_SEG_HEADER", "Planificaci\u00f3n"}
      ,{"SCH_SEG_HEADER_IMMEDIATELY", "Planificar (Inmediatamente)"}
      ,{"SCH_SEG_HEADER_LATER", "Planificar (M\u00e1s Tarde)"}
      ,{"CCF_PAGE_HEADER", "Carga de Archivo de Configuraci\u00f3n de Cluster"} // Cluster Configuration File Upload
      ,{"CCF_HEADER_TEXT", "Importar de Archivo "} // Import From File
      ,{"CCF_SELECTION_TEXT", "Seleccione un archivo de configuraci\u00f3n que contenga los nodos nuevos y, opcionalmente, el nombre del host virtual y la direcci\u00f3n IP virtual a los que Oracle Real Application Clusters (RAC) se debe ampliar." } // Specify a configuration file containing the information for the new cluster nodes and optionally a virtual host name and virtual IP address to which Real Application Clusters will be extended.
      ,{"CCF_VIP_PRIV_TEXT","Los nombres de host virtuales son necesarios s\u00f3lo si son fijos y no se basan en DHCP."} // Virtual host names are required only if they are fixed and not DHCP-based.
      ,{"CCF_IGNORE_TEXT","Si el nodo ya es parte del sistema Oracle Real Application Clusters (RAC), se ignorar\u00e1. Si el nodo es parte de la infraestructura de grid de Oracle, se ignorar\u00e1 la informaci\u00f3n de la red privada y del host virtual."} // If the node is already part of a Real Application Cluster (RAC) system, it will be ignored. If the node is part of a Oracle Grid Infrastructure, the private network and virtual host information will be ignored.
      ,{"CCF_FILEUPLOAD_LBL","Ubicaci\u00f3n del Archivo de Configuraci\u00f3n de Cluster"} // Cluster Configuration File Location
      ,{"CCF_FILEUPLOAD_TIP", "Haga clic en ''Examinar'' para buscar el archivo de configuraci\u00f3n de cluster en el sistema de archivos del explorador." } // Click Browse button to look up the cluster configuration file in your Web browser file system.
      ,{"CCF_LBL_TEXT","Examine y seleccione el archivo con la definici\u00f3n de configuraci\u00f3n de cluster y haga clic en el bot\u00f3n ''Aceptar''. El archivo se analizar\u00e1 y se mostrar\u00e1n los nodos de destino v\u00e1lidos." } // Browse and select the cluster configuration file definition and click OK button. This will parse the file and display the valid target nodes.
      ,{"CCF_SAMPLE_TEXT","Un archivo de configuraci\u00f3n de cluster de ejemplo"} // A sample cluster configuration file
      ,{"CCF_SAMPLE_TEXT_CCF", "# Archivo de Configuraci\u00f3n de Cluster" } // Cluster Configuration File
      ,{"CCF_SAMPLE_TEXT_NODE", "# Informaci\u00f3n de Nodo" } // Node Information
      ,{"CCF_SAMPLE_TEXT_PUBLIC", "# Nombre de Nodo P\u00fablico" } // Public Node Name
      ,{"CCF_SAMPLE_TEXT_PRIV_NODE", " Nombre de Nodo Privado" } // Private Node Name
      ,{"CCF_SAMPLE_TEXT_PRIV_IP", " IP Privada (Opcional)" } // Private IP (optional)
      ,{"CCF_SAMPLE_TEXT_VIP_NODE", " Nombre del Host Virtual" } // Virtual Host Name
      ,{"CCF_SAMPLE_TEXT_VIP_IP", " IP Virtual (Opcional)" } // Virtual IP (Optional)
      ,{"CCF_MISSING","Archivo de Configuraci\u00f3n de Cluster"} // Cluster Configuration File
      ,{"CCF_MISSING_ERROR","No se ha especificado ning\u00fan CCF. Especifique un archivo de configuraci\u00f3n v\u00e1lido"} // No CCF has been specified. Specify a valid configuration file
      ,{"CCF_IS_EMPTY","Archivo de Configuraci\u00f3n de Cluster Incorrecto"} // Invalid Cluster Configuration File
      ,{"CCF_IS_EMPTY_ERROR","Especifique al menos un nodo que est\u00e9 registrado con Enterprise Manager."} // Specify at least one node that is registered with Enterprise Manager.
      ,{"CCF_INCORRECT_NODE_INFO","Archivo de Configuraci\u00f3n de Cluster Incorrecto"} // Invalid Cluster Configuration File
      ,{"CCF_INCORRECT_NODE_INFO_ERROR","Aseg\u00farese de que NO se deja en BLANCO ning\u00fan nombre p\u00fablico y VIP. En caso de campos opcionales, aseg\u00farese de que pone \"-\"  si no desea poner lo mismo"} // Ensure that none of the public and VIP name is left blank. In the optional fields, ensure that you put "-" if you do not wish to put the same
      ,{"CREDS_SEG_RADIO_USE_PREFERRED", "Usar Credenciales Preferidas"} // Use Preferred Credentials
      ,{"CREDS_SEG_RADIO_OVERRIDE_PREFERRED", "Sustituir Credenciales Preferidas"} // Override Preferred Credentials
      ,{"CREDS_SEG_HOME_CHOICE_TEXT", "Credenciales de Host"} // Host Credentials
      ,{"CREDS_SEG_HOME_CHOICE_ALL_HOMES", "Todos los Directorios Ra\u00edz de Oracle"} // For All Oracle Homes
      ,{"CREDS_SEG_HOME_CHOICE_EACH_HOME", "Cada Directorio Ra\u00edz de Oracle"} // For Each Oracle Home
      ,{"CREDS_SEG_HOME_CHOICE_ALL_HOSTS", "Todos los Hosts"} // For All Hosts
      ,{"CREDS_SEG_HOME_CHOICE_EACH_HOSTS", "Cada Host"} // For each Host
      ,{"CREDS_SEG_PREF_CHOICE_TEXT", "Seleccione el tipo de credenciales preferidas que va a utilizar"} // Select the type of preferred credentials to use
      ,{"CREDS_SEG_PREF_CHOICE_NORMAL", "Normal"} // Normal
      ,{"CREDS_SEG_PREF_CHOICE_PREVILEGED", "Con Privilegios"} // Privileged
      ,{"CREDS_SEG_ALL_HOMES_USERNAME", "Usuario"} // Username
      ,{"CREDS_SEG_ALL_HOMES_PASSWORD", "Contrase\u00f1a"} // Password
      ,{"CREDS_SEG_EACH_HOME_TABLE_COLUMN_HOST", "Nombre del Host"} // Host Name
      ,{"CREDS_SEG_EACH_HOME_TABLE_COLUMN_LOCATION", "Ubicaci\u00f3n del Directorio Ra\u00edz"} // Home Location
      ,{"CREDS_SEG_EACH_HOME_TABLE_COLUMN_USERNAME", "Usuario"} // Username
      ,{"CREDS_SEG_EACH_HOME_TABLE_COLUMN_PASSWORD", "Contrase\u00f1a"} // Password
      ,{"CREDS_SEG_EACH_PRODUCT_TABLE_COLUMN_HOST", "Producto"} // Product
      ,{"BONDING_DEVICES_LIST_DESC", "Introduzca nombres de dispositivos vinculados separados por dos puntos. Por ejemplo, v\u00ednculo0:v\u00ednculo1" } // Enter colon separated bonding device names. Example bond0:bond1
      ,{"HOST_NAMES_LIST_DESC", "Introduzca nombres de host separados por dos puntos para cada uno de los dispositivos vinculados. Por ejemplo: nombre_host1:nombre_host2" } // Enter colon separated host names for each of the bonding devices. Example host1:host2
      ,{"DOMAIN_NAMES_LIST_DESC", "Introduzca nombres de dominio separados por dos puntos para los nombres de host. Por ejemplo: us.empresa.example:empresa.example" } // Enter colon separated domain names for hosts.
      ,{"IP_ADDRESSES_LIST_DESC", "Introduzca direcciones IP separadas por dos puntos para cada uno de los dispositivos vinculados. Por ejemplo: 10.1.0.34:11.1.1.1" } // Enter colon separated IP addresses for each of the bonding devices. Example 10.1.0.34:11.1.1.1
      ,{"SUBNET_MASKS_LIST_DESC", "Introduzca m\u00e1scaras de subred separadas por dos puntos para cada una de las direcciones IP. Por ejemplo: 255.155.155.2:222.111.112.202" } // Enter colon separated subnet masks for each of the IP addresses. For example 255.155.155.2:222.111.112.202
      ,{"DEFAULT_GATEWAYS_LIST_DESC", "Introduzca gateways por defecto separadas por dos puntos para cada uno de los dispositivos vinculados. Por ejemplo: 10.1.2.3:10.1.2.0" } // Enter colon separated default gateways for each of the bonding devices. Example 10.1.2.3:10.1.2.0
      ,{"DNS_SERVERS_LIST_DESC", "Introduzca una lista de servidores de nombres de dominio (DNS) separados por dos puntos para cada uno de los dispositivos vinculados. Para varias entradas de servidores DNS para una interfaz, los valores se deben separar por comas. Por ejemplo: 1.1.1.1,2.2.2.2:3.3.3.3,4.4.4.4" }//Enter colon separated Domain Name Server(DNS) list for each of the bonding devices. For multiple DNS servers entry for an interface, values should be separated by comma.  Example 1.1.1.1,2.2.2.2:3.3.3.3,4.4.4.4
      ,{"SLAVE_DEVICES_LIST_DESC", "Introduzca una lista de dispositivos esclavos separados por dos puntos para cada una de las interfaces vinculadas. Para varios dispositivos esclavos de una interfaz, los valores se deben separar por comas. Por ejemplo: eth0,eth1,eth2:eth32,eth13,eth21" } //Enter colon separated slave device list for each of the bonded interfaces. For multiple slave devices for an interface, values should be separated by comma.  Example eth0,eth1,eth2:eth32,eth13,eth21
      ,{"PRIMARY_SLAVE_DEVICES_LIST_DESC", "Introduzca dispositivos esclavos primarios separados por dos puntos para cada uno de los dispositivos vinculados. Por ejemplo: eth0:eth32" } //Enter colon separated primary slave devices for each of the bonding devices. Example eth0:eth32
      ,{"BONDING_MODES_LIST_DESC", "Introduzca modos vinculados separados por dos puntos para cada uno de los dispositivos vinculados. Por ejemplo: 3:5" } //Enter colon separated bonding modes for each of the bonding devices. Example 3:5
      ,{"ARP_INTERVALS_LIST_DESC", "Introduzca intervalos de protocolo de resoluci\u00f3n de direcciones (ARP) separados por dos puntos para cada uno de los dispositivos vinculados. Por ejemplo: 100:120" } //Enter colon separated ARP intervals for each of the bonding devices. Example 100:120
      ,{"ARP_IP_TARGETS_LIST_DESC", "Introduzca destinos de IP de protocolo de resoluci\u00f3n de direcciones (ARP) separados por dos puntos para cada uno de los dispositivos vinculados. Por ejemplo: 1.2.3.4:2.3.4.5" } //Enter colon separated list of ARP IP targets for each of the bonding devices. Example 1.2.3.4:2.3.4.5
      ,{"MII_INTERVALS_LIST_DESC", "Introduzca intervalos de la interfaz independiente de medios f\u00edsicos (MII) separados por dos puntos para cada uno de los dispositivos vinculados. Por ejemplo: 100:220" } //Enter colon separated list of MII intervals for each of the bonding devices. Example 100:220
      ,{"MII_INTERVALS_DOWN_DELAY_LIST_DESC", "Introduzca retrasos de inactividad de la interfaz independiente de medios f\u00edsicos (MII) separados por dos puntos para cada uno de los dispositivos vinculados. Por ejemplo: 23:11 " } //Enter colon separated list of MII down delays for each of the bonding devices. Example 23:11
      ,{"MII_INTERVALS_UP_DELAY_LIST_DESC", "Introduzca retrasos de actividad de la interfaz independiente de medios f\u00edsicos (MII) separados por dos puntos para cada uno de los dispositivos vinculados. Por ejemplo: 21:10" } //Enter colon separated list of MII up delays for each of the bonding devices. Example 21:10
      ,{"MODE_DESC", "Introduzca 'append' para agregar o 'edit' para modificar el archivo sysctl.conf actual" } //Enter 'append' to append or 'edit' to edit into the current sysctl.conf file
      ,{"REFERENCE_FILE_DESC", "Introduzca la ruta de acceso del archivo de referencia." } //Enter the reference file path.
      ,{"CREDS_SEG_TITLE_ALL_USERNAME", "Usuario para Todos los Directorios Ra\u00edz"} // Username for All Oracle Homes(OH)
      ,{"CREDS_SEG_TITLE_ALL_PASSWORD", "Contrase\u00f1a para Todos los Directorios Ra\u00edz"} // Password for All Oracle Homes(OH)
      ,{"CREDS_SEG_ERROR_ALL_USERNAME_EMPTY", "Especifique el nombre de usuario para los directorios ra\u00edz de Oracle."} // Specify the username for the Oracle Homes(OH).
      ,{"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY", "Especifique la contrase\u00f1a para los directorios ra\u00edz de Oracle."} // Specify the password for the Oracle Homes(OH).
      ,{"CREDS_SEG_FIELD_ERROR_ALL_USERNAME_EMPTY", "El nombre de usuario est\u00e1 vac\u00edo."} // The username is empty.
      ,{"CREDS_SEG_FIELD_ERROR_ALL_PASSWORD_EMPTY", "La contrase\u00f1a est\u00e1 vac\u00eda."} // The password is empty.
      ,{"CREDS_SEG_ERROR_ALL_USERNAME_INVALID", "Nombre de usuario no v\u00e1lido."} // The username is invalid.
      ,{"CREDS_SEG_ERROR_ALL_PASSWORD_INVALID", "Contrase\u00f1a no v\u00e1lida."} // The password is invalid.
      ,{"CREDS_SEG_FIELD_ERROR_ALL_USERNAME_INVALID", "El nombre de usuario no es v\u00e1lido."} // The username is invalid.
      ,{"CREDS_SEG_FIELD_ERROR_ALL_PASSWORD_INVALID", "La contrase\u00f1a no es v\u00e1lida."} // The password is invalid.
      ,{"CREDS_SEG_TITLE_EACH_USERNAME", "Nombres de usuario para cada directorio ra\u00edz"} // Username for Each Oracle Home(OH)
      ,{"CREDS_SEG_TITLE_EACH_PASSWORD", "Contrase\u00f1as para cada directorio ra\u00edz"} // Password for Each Oracle Home(OH)
      ,{"CREDS_SEG_ERROR_EACH_USERNAME_EMPTY","Especifique el nombre de usuario para los directorios ra\u00edz de Oracle."} // Specify the username for the Oracle Homes(OH).
      ,{"CREDS_SEG_ERROR_EACH_PASSWORD_EMPTY", "Especifique la contrase\u00f1a para los directorios ra\u00edz de Oracle."} // Specify the password for the Oracle Homes(OH).
      ,{"CREDS_SEG_ERROR_EACH_USERNAME_INVALID", "Nombre de usuario no v\u00e1lido."} // The username is invalid.
      ,{"CREDS_SEG_ERROR_EACH_PASSWORD_INVALID", "Contrase\u00f1a no v\u00e1lida."} // The password is invalid.
      ,{"CLUSTER_IDENTIFICATION_HGRID_COLUMN_NAME", "Nombre"} // Name
      ,{"CLUSTER_IDENTIFICATION_HGRID_COLUMN_NODES", "Nodos Miembros"} // Member Nodes
      ,{"CLUSTER_IDENTIFICATION_HGRID_COLUMN_PDT", "Producto"} // Product
      ,{"CLUSTER_IDENTIFICATION_HGRID_COLUMN_HOME", "Directorio Ra\u00edz de Oracle"} // Oracle Home
      ,{"CLUSTER_IDENTIFICATION_HGRID_COLUMN_PTFORM", "Plataforma"} // Platform
      ,{"CLUSTER_IDENTIFICATION_HGRID_AVAILABLE_DB", "Bases de Datos de Cluster Disponibles "} // Available Cluster Databases
      ,{"CLUSTER_IDENTIFICATION_HGRID_ALT_TEXT", "No hay ninguna base de datos de cluster disponible."} // There are no cluster databases available.
      ,{"CLUSTER_IDENTIFICATION_TABLE_COLUMN_DB_NAME","Base de datos de cluster para ampliar"} // Cluster Database to Extend
      ,{"CLUSTER_IDENTIFICATION_TABLE_COLUMN_CRS_NAME","Infraestructura de grid para ampliar"} // Grid Infrastructure to Extend
      ,{"CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_EXTEND","Directorio ra\u00edz de Oracle para ampliar"} // Oracle Home to Extend
      ,{"CLUSTER_IDENTIFICATION_TABLE_COLUMN_DB_NAME_DELETE","Base de datos de cluster para reducir"} // Cluster Database to Shrink
      ,{"CLUSTER_IDENTIFICATION_TABLE_COLUMN_CRS_NAME_DELETE","Infraestructura de grid para reducir"} // Grid Infrastructure to Shrink
      ,{"CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_DELETE","Directorio ra\u00edz de Oracle para reducir"} // Oracle Home to Shrink
      ,{"SCH_SEG_TITLE_START_DATE", "Fecha de Inicio"} // Start Date
      ,{"SCH_SEG_TITLE_START_TIME", "Hora de Inicio"} // Start Time
      ,{"SCH_SEG_TITLE_GRACE_PERIOD", "Per\u00edodo de Gracia"} // Grace Period
      ,{"SCH_SEG_ERROR_INVALID_START_DATE", "Fecha no v\u00e1lida. Introduzca una fecha con el formato \"mes dd, aaaa\". Opcionalmente, puede utilizar el calendario para seleccionar la fecha necesaria."} // Invalid Date. Enter a date with the format "Month dd, yyyy.". Optionally use the calendar to select the required date.
      ,{"SCH_SEG_ERROR_INVALID_START_HOUR", "Hora no v\u00e1lida. Introduzca un valor num\u00e9rico v\u00e1lido entre 1 y 12 para las horas."} // Invalid hour. Enter a valid numeric value between 1-12 for Hour.
      ,{"SCH_SEG_ERROR_INVALID_START_MIN", "Minuto no v\u00e1lido. Introduzca un valor num\u00e9rico v\u00e1lido entre 0 y 59 para los minutos."} // Invalid minute. Enter a valid numeric value between 0-59 for Minute.
      ,{"SCH_SEG_ERROR_INVALID_GRACE_HOUR", "Horas no v\u00e1lidas. Introduzca un valor num\u00e9rico v\u00e1lido entre 1 y 24 para las horas."} // Invalid Hours. Enter a valid numeric value between 1-24 for hours.
      ,{"SCH_SEG_ERROR_INVALID_GRACE_MIN", "Minutos no v\u00e1lidos. Introduzca un valor num\u00e9rico entre 0 y 59 para los minutos."} // Invalid Minutes. Enter a numeric value between 0-59 for minutes.
      ,{"SCH_SEG_ERROR_INVALID_GRACE_MAXMIN", "Per\u00edodo de gracia no v\u00e1lido. El per\u00edodo de gracia debe ser mayor de 0 minutos y menor de 24 horas."} // Invalid grace period. Grace period should be greater than 0 minutes and less than 24 hours.
      ,{"SCH_SEG_ERROR_INVALID_DATE", "Fecha no v\u00e1lida."} // Invalid date.
      ,{"SCH_SEG_ERROR_INVALID_HOUR", "Hora no v\u00e1lida."} // Invalid hour.
      ,{"SCH_SEG_ERROR_INVALID_MIN", "Minuto no v\u00e1lido."} // Invalid minute.
      ,{"EXCL_FILES_TABLE_COLUMN_HEADER_OH","Ubicaci\u00f3n del Directorio Ra\u00edz"} // Oracle Home Location
      ,{"EXCL_FILES_TABLE_COLUMN_HEADER_TYPE","Tipo de Directorio Ra\u00edz"} // Oracle Home Type
      ,{"EXCL_FILES_TABLE_COLUMN_HEADER_PATTERN", "Archivos a Excluir"} // Files to Exclude
      ,{"EXCL_FILES_HOME_TYPE_CRS", "Infraestructura de Grid de Oracle"} // Oracle Grid Infrastructure
      ,{"EXCL_FILES_HOME_TYPE_RAC", "Oracle Real Application Clusters (RAC)"} // Oracle Real Application Clusters (RAC)
      ,{"EXCL_FILES_HOME_TYPE_ASM","Gesti\u00f3n Autom\u00e1tica de Almacenamiento de Oracle (ASM)"} // Oracle Automatic Storage Management (ASM)
      ,{"CLUSTER_IDENTIFICATION_ADVANCED_HEADER", "Opciones de Host de Referencia (Opcional)"} // Reference Host Options (Optional)
    };
}
