/*
 * Supplies the Spanish text for the cluster extension wizard as key and value pairs.
 * ResourceBundle lookups turn these pairs into labels, tips, button names, dialog titles and error
 * messages. ListResourceBundle calls getContents, which hands back the one static contents table,
 * and builds its key map from that table before the first string is read. Keys are grouped by
 * page: common, extend cluster, credentials, review, buttons, submit, file upload and dialog
 * messages, and the credentials group builds its keys by joining two constants. Values holding
 * {0}, {1} or {2} are written in java.text.MessageFormat pattern syntax, with numbered argument
 * slots.
 */
package oracle.sysman.db.ec.ui.rb;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a Spanish locale because its name is the base
 * name oracle.sysman.db.ec.ui.rb.ExtendClusterRB plus the _es suffix, so renaming the class or its
 * package breaks that match. A key missing here is looked up in the parent bundle on the candidate
 * chain, if one exists, and otherwise getString throws MissingResourceException. In the patterns,
 * MessageFormat reads a doubled apostrophe as one, so ''{0}'' with the argument Agregar prints
 * 'Agregar'. A single apostrophe would instead start a quoted span and print the slot literally.
 */
public class ExtendClusterRB_es extends ListResourceBundle
{
  /**
   * Returns the shared static table rather than a copy. ListResourceBundle calls this once, the
   * first time a key is requested or its keys are listed, and puts each row into a HashMap keyed
   * by the row's first element. A null key or null value in any row makes that load throw
   * NullPointerException. When the same key occurs in two rows, the later row's value replaces the
   * earlier one, so row order matters only for repeated keys.
   */
  @Override
  protected Object[][] getContents()
  {
    // Because no copy is made, code in this package that writes into the rows of contents before
    // the first lookup changes what the bundle serves. Writes made after the map is built are not
    // seen by an already loaded bundle instance.
    return contents;
  }

  /**
   * Package-private table of two-element rows, each a String key followed by its Spanish value.
   * Values split over lines are joined with + into one compile-time constant, so the spaces at the
   * joins belong to the text. Credentials keys join a message kind and a segment name with no
   * separator: "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY" + "CREDENTIALS_SEGMENT_DB_INSTANCE" becomes
   * the one key CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE, which a lookup
   * must rebuild exactly. The HOMES segment has twelve such keys, in ALL and EACH forms. The LS,
   * DB and ASM segments have six each, only in the ALL form.
   */
  static final Object[][] contents =
    {
      /************** Common **************/
      {  "CANCEL_POPUP",  "¿Seguro que desea cancelar este procedimiento?" },
  

      /************** Extend Cluster Page **************/
      
      {"EXTEND_CLUSTER_PAGE_HEADER","Ampliar Real Application Clusters"},
      
      {"CLUSTER_IDENTIFICATION_HEADER","Seleccionar Real Application Clusters (RAC)"},
      {"CLUSTER_IDENTIFICATION_TEXT","Seleccione el Oracle Real Application Clusters (RAC) que desea ampliar. "
       + "La infraestructura de grid también se ampliará si no existen ya."},
      {"TARGET_SELECTION_HEADER","Especificar Nuevos Nodos"},
      {"TARGET_SELECTION_TEXT","Seleccione los hosts de destino e introduzca los nombres de host virtuales "
       + "respectivos."},
      {"TARGET_SELECTION_ALT_HEADING_TEXT","Seleccione los hosts de destino."},
      {"TARGET_SELECTION_TABLE_COLUMN_HOST","Host"},
      {"TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME","Nombre de Nodo Privado"},
      {"TARGET_SELECTION_TABLE_COLUMN_PRIV_IP","IP Privada (Opcional)"},
      {"TARGET_SELECTION_TABLE_COLUMN_TMP_DIR","Directorio de Trabajo"},
      {"TARGET_SELECTION_TABLE_COLUMN_VIP_IP","IP Virtual (Opcional)"},
      {"TARGET_SELECTION_TABLE_COLUMN_VIP_NAME","Nombre del Host Virtual"},
      {"TARGET_SELECTION_TABLE_COLUMN_ASM","Instancia de ASM"},
      {"TARGET_SELECTION_TABLE_COLUMN_RAC","Instancia de Base de Datos Oracle Real Application Clusters"},
      {"TARGET_SELECTION_TABLE_COLUMN_REMOVE",  "Eliminar"},


      {"PREREQ_REVIEW_SKIP_PREREQ_MESSAGE", "Saltar Requisitos y Correcciones"},
      {"PREREQ_REVIEW_RUN_PREREQ_MESSAGE", "Ejecutar Requisitos y Correcciones"},

      
      {"TARGET_SELECTION_TABLE_ALT_TEXT", "Para seleccionar nuevos nodos, utilice la " + 
                                          "opción ''{0}'' o ''{1}''."},

      {"TARGET_SELECTION_HEADER_INFO", "Para seleccionar nuevos nodos, haga clic " +
                                        "en 'Agregar' para buscar y seleccionar en la lista " + 
                                        "de nodos o importar el archivo de configuración " +
                                        "de cluster haciendo clic en 'Importar de Archivo'."},

      {"TARGET_SELECTION_TABLE_ACTION_ADD",  "Agregar Fila"},
      {"TARGET_SELECTION_TABLE_ACTION_CCF",  "Importar de Archivo..."},
      {"TARGET_SELECTION_TABLE_ACTION_AUTODISCOVER",  "Detectar Automáticamente"},
      {"TARGET_SELECTION_TABLE_ACTION_SIMPLE", "Ocultar Opciones"},
      {"TARGET_SELECTION_TABLE_ACTION_ADV", "Mostrar Opciones"},
      {"TARGET_SELECTION_TABLE_ACTION_REMOVE",  "Eliminar"},
      {"TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL",  "Eliminar Todo"},
      {"TARGET_SELECTION_TIP_PATCH_LEVEL",  "Asegúrese de que todos los " +
                                             "destinos seleccionados son de " +
                                             "los mismos niveles de parches."},
      {"TARGET_SELECTION_TIP_AG_VER",  "Seleccione los hosts gestionados " +
                                            "por agentes de la versión {0}"},

       // Use Preferred Credentials
      {"CREDENTIALS_USE_PREF_CREDS_HEADER", "Credenciales de Usuario " + 
                                               "(Credenciales Preferidas)"},
      {"CREDENTIALS_COLLAPSED_TEXT", "Amplíe para modificar las credenciales de " + 
                                    "usuario. Las credenciales proporcionadas deben " + 
                                    "tener privilegios sudo en los hosts de destino."},
      // Override Preferred Credentials
      {"CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER", "Credenciales de Usuario " +
                                                  "(Sustituir Credenciales Preferidas)"},
      {"CREDENTIALS_EXPANDED_TEXT", "Si selecciona Credenciales Preferidas, el " +
                                    "trabajo utilizará las credenciales preferidas para " +
                                    "cada destino cuando el trabajo se ejecute y, por lo tanto, " +
                                    "necesita credenciales para definir todos los destinos. " +
                                    "Si selecciona la sustitución de las credenciales preferidas, " +
                                    "se utilizará un juego de credenciales para todos los destinos de " +
                                    "cada uno de los tipos."},

     
      {"CREDENTIALS_PREF_CREDS_TEXT","Las credenciales preferidas sólo se activarán si las " +
                                     "credenciales de todos los destinos están disponibles. Puede " +
                                     "definir las credenciales preferidas seleccionando el enlace " +
                                     "''Preferencias'' en Enterprise Manager."},

      {"CREDENTIALS_CLUSTER_HEADER","Credenciales para Ampliación de Cluster"},

      {"CREDENTIALS_CLUSTER_TIP","Las credenciales deben tener privilegios sudo para " +
                                  "ejecutarse como raíz. Si no tiene privilegios sudo, el " +
                                  "procedimiento se parará y deberá realizar el paso " +
                                  "manualmente para continuar el proceso."},

      {"CREDENTIALS_LIB_STEP_HEADER","Credenciales para Pasos de Biblioteca"},

      {"CREDENTIALS_ASM_HEADER", "Credenciales para Gestión Automática " +
                                  "de Almacenamiento (ASM): {0}"},

      {"CREDENTIALS_DB_HEADER", "Credenciales para Base de Datos de Cluster: {0}"},




      /************** Credentials Segment **************/
      
      // Same user and password for a home, separate username/password for each home
      {"CREDS_SEG_TITLE_ALL_USERNAME"
        + "CREDENTIALS_SEGMENT_HOMES_INSTANCE", "Nombre de usuario que se " +
                                                    "utilizará con todos los directorios " +
                                                    "raíz de Oracle"},
      {"CREDS_SEG_TITLE_ALL_PASSWORD"
        + "CREDENTIALS_SEGMENT_HOMES_INSTANCE", "Contraseña para Todos los " +
                                                    "Directorios Raíz de Oracle"},
      {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTY"
        + "CREDENTIALS_SEGMENT_HOMES_INSTANCE", "Especifique el nombre " +
                                                    "de usuario para los directorios raíz de la " +
                                                    "infraestructura de grid y la base de datos."},
      {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY"
        + "CREDENTIALS_SEGMENT_HOMES_INSTANCE", "Especifique la contraseña " +
                                                    "para los directorios raíz de la infraestructura " +
                                                    "de grid y la base de datos."},
      {"CREDS_SEG_ERROR_ALL_USERNAME_INVALID"
        + "CREDENTIALS_SEGMENT_HOMES_INSTANCE", "Nombre de usuario no válido."},
      {"CREDS_SEG_ERROR_ALL_PASSWORD_INVALID"
        + "CREDENTIALS_SEGMENT_HOMES_INSTANCE", "Contraseña no válida."},
      
      
      {"CREDS_SEG_TITLE_EACH_USERNAME"
        + "CREDENTIALS_SEGMENT_HOMES_INSTANCE", "Nombres de Usuario para " +
                                                    "cada Directorio Raíz de Oracle"},
      {"CREDS_SEG_TITLE_EACH_PASSWORD"
        + "CREDENTIALS_SEGMENT_HOMES_INSTANCE", "Contraseñas para cada " +
                                                    "Directorio Raíz de Oracle"},
      {"CREDS_SEG_ERROR_EACH_USERNAME_EMPTY"
        + "CREDENTIALS_SEGMENT_HOMES_INSTANCE", "Especifique el nombre " +
                                                    "de usuario para cada directorio raíz de Oracle."},
      {"CREDS_SEG_ERROR_EACH_PASSWORD_EMPTY"
        + "CREDENTIALS_SEGMENT_HOMES_INSTANCE", "Especifique la contraseña " +
                                                    "para cada directorio raíz de Oracle."},
      {"CREDS_SEG_ERROR_EACH_USERNAME_INVALID"
        + "CREDENTIALS_SEGMENT_HOMES_INSTANCE", "Nombre de usuario no válido."},
      {"CREDS_SEG_ERROR_EACH_PASSWORD_INVALID"
        + "CREDENTIALS_SEGMENT_HOMES_INSTANCE", "Contraseña no válida."},      

      // Same user and password specify library usernames for library steps
      
      
      {"CREDS_SEG_TITLE_ALL_USERNAME"
        + "CREDENTIALS_SEGMENT_LS_INSTANCE", "Nombre de Usuario para Ejecución " +
                                                 "de Pasos de Biblioteca"},
      {"CREDS_SEG_TITLE_ALL_PASSWORD"
        + "CREDENTIALS_SEGMENT_LS_INSTANCE", "Contraseña para Ejecución de " +
                                                 "Pasos de Biblioteca"},
      {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTY"
        + "CREDENTIALS_SEGMENT_LS_INSTANCE", "El nombre de usuario para los " +
                                                 "pasos de biblioteca está vacío. Proporcione el " +
                                                 "nombre de usuario que desea utilizar para la " +
                                                 "ejecución de los pasos de biblioteca en todos " +
                                                 "los destinos."},
      {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY"
        + "CREDENTIALS_SEGMENT_LS_INSTANCE", "La contraseña para los pasos de " +
                                                 "biblioteca está vacía. Proporcione la contraseña " +
                                                 "que desea utilizar para la ejecución de los pasos " +
                                                 "de biblioteca en todos los destinos."},
      {"CREDS_SEG_ERROR_ALL_USERNAME_INVALID"
        + "CREDENTIALS_SEGMENT_LS_INSTANCE", "El nombre de usuario para los pasos " +
                                                 "de biblioteca no es válido. Proporcione el nombre de " +
                                                 "usuario válido que desea utilizar con la ejecución de " +
                                                 "pasos de biblioteca en todos los destinos."},
      {"CREDS_SEG_ERROR_ALL_PASSWORD_INVALID"
        + "CREDENTIALS_SEGMENT_LS_INSTANCE", "La contraseña para los pasos de " +
                                                 "biblioteca no es válida. Proporcione la contraseña " +
                                                 "válida que desea utilizar con la ejecución de pasos " +
                                                 "de biblioteca en todos los destinos."},

      {"CREDS_SEG_TITLE_ALL_USERNAME" 
        + "CREDENTIALS_SEGMENT_DB_INSTANCE", "Usuario SYS de Base de Datos"},
      {"CREDS_SEG_TITLE_ALL_PASSWORD" 
        + "CREDENTIALS_SEGMENT_DB_INSTANCE", "Contraseña SYS de Base de Datos"},
      {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTY" 
        + "CREDENTIALS_SEGMENT_DB_INSTANCE", "Especifique el nombre de usuario SYS."},
      {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY" 
        + "CREDENTIALS_SEGMENT_DB_INSTANCE", "Especifique la contraseña SYS."},
      {"CREDS_SEG_ERROR_ALL_USERNAME_INVALID" 
        + "CREDENTIALS_SEGMENT_DB_INSTANCE", "Nombre de usuario SYS no válido."},
      {"CREDS_SEG_ERROR_ALL_PASSWORD_INVALID" 
        + "CREDENTIALS_SEGMENT_DB_INSTANCE", "Contraseña de SYS no válida."},
      
      
      {"CREDS_SEG_TITLE_ALL_USERNAME" 
        + "CREDENTIALS_SEGMENT_ASM_INSTANCE", "Usuario SYS de ASM"},
      {"CREDS_SEG_TITLE_ALL_PASSWORD" 
        + "CREDENTIALS_SEGMENT_ASM_INSTANCE", "Contraseña SYS de ASM"},
      {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTY" 
        + "CREDENTIALS_SEGMENT_ASM_INSTANCE", "El nombre de usuario SYS de ASM está vacío. Proporcione el nombre de usuario SYS."},
      {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY" 
        + "CREDENTIALS_SEGMENT_ASM_INSTANCE", "La contraseña SYS de ASM está vacía. Proporcione la contraseña SYS."},
      {"CREDS_SEG_ERROR_ALL_USERNAME_INVALID" 
        + "CREDENTIALS_SEGMENT_ASM_INSTANCE", "El nombre de usuario SYS de ASM no es válido. Proporcione un nombre de usuario SYS válido."},
      {"CREDS_SEG_ERROR_ALL_PASSWORD_INVALID" 
        + "CREDENTIALS_SEGMENT_ASM_INSTANCE", "La contraseña SYS de ASM no es válida. Proporcione una contraseña SYS válida."},


      /************** Review Page Information **************/
      {"REVIEW_HEADER_TEXT", "Revisar"},
      {"REVIEW_LABEL_TEXT", "Revise las entradas de la operación de ampliación de la "
       + "base de datos de cluster. Para cambiar cualquier entrada, vuelva a la página "
       + "anterior haciendo clic en el botón 'Atrás'."},
      {"REVIEW_HEADER_ASM", "Gestión Automática de Almacenamiento de Oracle (ASM)"},
      {"REVIEW_HEADER_CRS", "Infraestructura de Grid de Oracle"},
      {"REVIEW_HEADER_EXISTING_NODES", "Nodos Existentes"},
      {"REVIEW_HEADER_NEW_NODES", "Ampliación a Nodos"},
      {"REVIEW_HEADER_RAC", "Oracle Real Application Clusters (RAC)"},
      {"REVIEW_HEADER_SCHEDULE", "Planificar"},
      
      {"REVIEW_LABEL_CLUSTER_NAME", "Nombre del Cluster"},
      {"REVIEW_LABEL_RAC_NAME", "Nombre de Base de Datos Oracle Real Application Clusters"},
      {"REVIEW_LABEL_ASM_NAME", "Nombre de ASM"},
      {"REVIEW_LABEL_EXCLUDE_FILE_LIST", "Archivos a Excluir"},
      {"REVIEW_LABEL_ORACLE_HOME", "Directorio Raíz de Oracle"},
      {"REVIEW_LABEL_SCH", "Planificado"},
      {"REVIEW_LABEL_USER", "Nombre de Usuario"},
      {"REVIEW_LABEL_SHARED_HOME", "Directorio Raíz Compartido"},
      
      {"REVIEW_VALUE_SHARED_YES", "Sí"},
      {"REVIEW_VALUE_SHARED_NO", "No"},


      /************** General Wizard Button Label Names **************/
      
      {"BUTTON_LABEL_CANCEL", "Cancelar"},
      {"BUTTON_LABEL_REVIEW", "Revisar"},
      {"BUTTON_LABEL_SUBMIT", "Enviar"},
      {"BUTTON_LABEL_SUBMIT_IGNORE", "Enviar, Ignorar Advertencias"},
      {"BUTTON_LABEL_FINISH", "Terminar"},
      {"BUTTON_LABEL_BACK", "Atrás"},


      /************** Submit **************/
      {"SUBMIT_POPUP", "¿Seguro que desea continuar con la extensión de cluster?"},
      
      /***** Upload CCF *****/
       {"TITLE_CCF_UPLOAD", "Carga de Archivo de Configuración de Cluster"},
       {"WARNING_CCF_UPLOAD_EXISTING_RAC_NODES", "El archivo de configuración de "
         + "cluster contiene detalles de nodo de los nodos que forman parte de la "
         + "instancia de base de datos Oracle Real Application Clusters seleccionada. "
         + "Se ignorarán para la ampliación: {0}."},
        {"INFO_CCF_UPLOAD_AGENT_PUSH", "El archivo de configuración de "
         + "cluster contiene detalles de nodo de nodos que Enterprise Manager no "
         + "gestiona. Los agentes de control se transferirán a estos nodos antes "
         + "de empezar con la ampliación: {0}."},
      
      /**** Dialog Messages *****/
      {"SELECTED_TARGETS_MSG_TITLE", "Destinos Seleccionados"},
      {"ERROR_NO_SELECTED_TARGETS", "Se debe especificar al menos un destino "
       + "para la operación de extensión."},
      {"ERROR_SELECTED_TARGETS_NOT_REACHABLE", "Uno o más de los destinos "
          + "seleccionados no son accesibles. Agregue destinos cuyos nombres de "
          + "nodo públicos y privados sean accesibles"},
      {"ERROR_SELECTED_TARGETS_REACHABLE", "Uno o más de los destinos "
          + "seleccionados son accesibles. Agregue destinos cuyo nombre de nodo VIP "
          + "no sea accesible."},
      {"ERROR_AGENT_VERSION_MISMATCH", "Uno o más destinos seleccionados: {0} "
          + "no están gestionados por agentes de la versión: {1} como el host de "
          + "referencia seleccionado: {2}. Continúe sin estos hosts o actualice los "
          + "agentes de gestión de estos hosts antes de intentar seleccionar dichos hosts."},
      {"ERROR_AGENT_TZ_MISMATCH", "Uno o más destinos seleccionados: {0} "
          + "no están gestionados por agentes de la zona horaria: {1} como los del "
          + "host de referencia seleccionado: {2}. Continúe sin estos hosts o "
          + "sincronice las zonas horarias de dichos hosts para que coincidan con "
          + "el host de referencia."},
      {"ERROR_AGENT_LOC_MISMATCH", "Uno o más hosts seleccionados: {0} "
          + "no están gestionados por agentes de la ubicación de directorio "
          + "raíz de Oracle: {1} como los del host de referencia seleccionado: "
          + "{2}. Continúe sin estos hosts o asegúrese de que los agentes "
          + "son de la misma ubicación."},
      {"NEW_TARGETS_TABLE_IS_CRS_REQD", "Infraestructura de Grid Necesaria"},
      {"NEW_TARGETS_TABLE_IS_ASM_REQD", "ASM Necesario"},
      {"YES","Sí"},
      {"NO","No"},
      {"TITLE_PUB_HOST_NAME", "Nombres del Host Público"},
      {"TITLE_PRIV_HOST_NAME", "Nombres del Host Privado"},
      {"TITLE_PRIV_HOST_IP", "IP Privadas"},
      {"TITLE_VIP_HOST_NAME", "Nombres del Host Virtual"},
      {"TITLE_VIP_HOST_IP", "IP Virtuales"},
      {"TITLE_SUBNET", "Subred para los Destinos Seleccionados"},
      {"TITLE_NODE_LIVELINESS", "Accesibilidad de los Hosts Seleccionados"},
      {"PREREQ_COMP_EMPTY", "Componente de Comprobador de Requisitos"},
      {"ERROR_BAD_CHAR_PUB_HOST_NAME", "Uno o más nombres de hosts públicos contienen "
          + "caracteres erróneos. Asegúrese de que los nombres de hosts públicos no contienen "
          + "los siguientes caracteres: \"{0}\"."},
      {"ERROR_BAD_CHAR_PRIV_HOST_NAME", 
                                      "Uno o más nombres de hosts privados contienen caracteres " +
                                      "erróneos. Asegúrese de que los nombres de hosts privados " +
                                      "no contienen los siguientes caracteres: \"{0}\"."},
      {"ERROR_BAD_CHAR_VIP_HOST_NAME", 
                                    "Uno o más nombres de hosts virtuales contienen caracteres " +
                                    "erróneos. Asegúrese de que los nombres de hosts virtuales " +
                                    "no contienen los siguientes caracteres: \"{0}\"."},
      {"ERROR_BAD_CHAR_PRIV_HOST_IP", 
                                    "Una o más IP privadas contienen caracteres erróneos. " +
                                    "Asegúrese de que las IP privadas no contienen los siguientes " +
                                    "caracteres: \"{0}\"."},
      {"ERROR_BAD_CHAR_VIP_HOST_IP", 
                                    "Una o más IP virtuales contienen caracteres erróneos. " +
                                    "Asegúrese de que las IP virtuales no contienen los siguientes " +
                                    "caracteres: \"{0}\"."},
      {"ERROR_INVALID_PUB_HOST_NAME", 
                                    "Uno o más nombres de hosts públicos especificados no son " +
                                    "válidos. Asegúrese de que los nombres de hosts públicos son " +
                                    "nombres DNS válidos."},
      {"ERROR_INVALID_PRIV_HOST_NAME", 
                                    "Uno o más nombres de hosts privados especificados no son " +
                                    "válidos. Asegúrese de que los nombres de hosts privados son " +
                                    "nombres DNS válidos."},
      {"ERROR_INVALID_VIP_HOST_NAME", 
                                    "Uno o más nombres de hosts virtuales no son válidos. " +
                                    "Asegúrese de que los nombres de hosts virtuales son nombres " +
                                    "DNS válidos."},
      {"ERROR_INVALID_PRIV_HOST_IP", 
                                    "Una o más IP privadas especificadas no son válidas. " +
                                    "Asegúrese de que las IP privadas son direcciones IP " +
                                    "válidas."},
      {"ERROR_INVALID_VIP_HOST_IP", 
                                    "Una o más IP virtuales especificadas no son válidas. " +
                                    "Asegúrese de que las IP virtuales son direcciones IP " +
                                    "válidas."},
      {"ERROR_DUP_PUB_NODE_LIST", 
                                    "La lista de nombres de hosts públicos contiene entradas " +
                                    "duplicadas. Asegúrese de seleccionar un nodo sólo una vez."},
      {"ERROR_DUP_PRIV_NODE_LIST", 
                                    "La lista de nombres de hosts privados contiene entradas " +
                                    "duplicadas. Asegúrese de especificar el valor de nombre de " +
                                    "host privado sólo en uno de los hosts de la lista de hosts " +
                                    "seleccionados."},
      {"ERROR_DUP_VIRTUAL_NODE_LIST", 
                                    "La lista de nombres de hosts virtuales contiene entradas " +
                                    "duplicadas. Asegúrese de especificar un valor de nombre de " +
                                    "host virtual sólo en uno de los hosts de la lista de hosts " +
                                    "seleccionados."},
      {"ERROR_DUP_PRIV_IP_LIST", 
                                    "La lista de direcciones IP privadas contiene entradas " +
                                    "duplicadas. Asegúrese de especificar un valor de dirección " +
                                    "IP privada sólo en uno de los hosts de la lista de hosts " +
                                    "seleccionados."},
      {"ERROR_DUP_VIRTUAL_IP_LIST", 
                                    "La lista de direcciones IP virtuales contiene entradas " +
                                    "duplicadas. Asegúrese de especificar un valor de dirección " +
                                    "IP virtual sólo en uno de los hosts de la lista de hosts " +
                                    "seleccionados."},
      {"ERROR_DUP_PUBNODE_AND_PRIVNODE", 
                                    "Se ha encontrado el mismo nombre de host en el nombre de " +
                                    "host público y en uno o más nombres de hosts privados."},
      {"ERROR_DUP_PRIVNODE_AND_VIPNODE", 
                                    "Se ha encontrado el mismo nombre de host en el nombre de " +
                                    "host privado y en uno o más nombres de hosts virtuales."},
      {"ERROR_DUP_PUBNODE_AND_VIPNODE", 
                                    "Se ha encontrado el mismo nombre de host en el nombre de " +
                                    "host público y en uno o más nombres de hosts virtuales."},
      {"ERROR_DUP_PRIVIP_AND_VIPIP", 
                                    "Se ha encontrado la misma dirección IP en la IP privada y " +
                                    "en una o más IP virtuales."},
      {"ERROR_SUBNET_MISMATCH", 
                                    "Los hosts seleccionados no forman parte de la misma subred. " +
                                    "Es obligatorio seleccionar hosts de la misma subred para la " +
                                    "operación de ampliación."},
      {"ERROR_NODES_UNREACHABLE", "Los siguientes nodos no son accesibles: {0}"},      
      {"ERROR_PREREQ_COMP_EMPTY", 
                                    "El despliegue actual incluye pasos para las comprobaciones de " +
                                    "requisitos. No se ha encontrado el componente de requisito para " +
                                    "la plataforma {0} de los destinos seleccionados."},
      {"INFO_PREREQ_COMP_OVERRIDE", 
                                    "Si desea sustituir las comprobaciones de requisitos, utilice la " +
                                    "opción Crear Como para crear un procedimiento de despliegue que " +
                                    "desactive los pasos de comprobaciones de requisitos y ejecute el " +
                                    "procedimiento."},
      {"WARNING_PREREQ_COMP_OVERRIDE", 
                                    "El despliegue actual incluye pasos para las comprobaciones de " +
                                    "requisitos. No se ha encontrado el componente de requisito para " +
                                    "la plataforma {0} de los destinos seleccionados. Cargue el " +
                                    "componente de requisito antes de continuar. También puede " +
                                    "seleccionar ''Enviar, Ignorar Advertencias'' para saltar la " +
                                    "comprobación de requisitos."},
      {"TITLE_SUBMIT_PROC","Error durante el procedimiento de envío"},
      {"ERROR_SUBMIT_PROC_DISC","A continuación se muestra el rastreo de " +
                                 "pila de la excepción"},
      {"ERROR_SUBMIT_PROC_UN_DISC","Amplíe para ver el rastreo de pila de la " +
                                    "excepción"},
      {"AUTO_POPULATE_DEFAULTS", "Rellenar Valores por Defecto Automáticamente"},
      {"AUTO_DETECT_VIPS", "Detección automática de hosts virtuales"},
      {"ERROR_AVAILABLE_NODE_SAME_AS_SELECTED_NODE", "La lista de destinos contiene los detalles de los nodos existentes."},
       {"REVIEW_LABEL_SHARED_HOME", "Directorio Raíz Compartido"},
       {"SHARED_HOME_SECTION_HEADER", "Directorio Raíz de Oracle Compartido"},
       {"SHARED_HOME_COLUMN_IS_SHARED", "Compartido"},
       {"SHARED_HOME_COLUMN_ORACLE_HOME_LOC", "Ubicación del Directorio Raíz"},
       {"SHARED_HOME_COLUMN_ORACLE_HOME_TYPE", "Tipo de Directorio Raíz"},
       {"SHARED_HOME_TIP", "Utilice la casilla de control para indicar "+
                                    "que el directorio raíz está en el "+
                                    "almacenamiento compartido."},
       {"REVIEW_HEADER_PREREQS","Requisitos"},
       {"PREREQS_HEADER_SKIP","Requisitos (Saltar requisitos y correcciones)"},
       {"PREREQS_HEADER_RUN","Requisitos (Ejecutar requisitos y correcciones)"},
       {"LBL_SKIP_PREREQS","Saltar Requisitos y Correcciones"},
       {"SKIP_PREREQ_TIP_TEXT", "Puede elegir saltarse los pasos de requisitos si "+ 
                                    "ya ha ejecutado los requisitos y correcciones."},
       {"PREREQ_DIFF_WORK_DIR", "Seleccione ubicaciones diferentes para directorios " +
                                    "de trabajo en el caso de que se esté usando un " +
                                    "disco compartido entre los hosts de origen y de " +
                                    "destino."},

       {"ERROR_MSG_BAD_CHAR_PUB_HOST_NAME", "Nombre de host público no válido."},
       {"ERROR_MSG_BAD_CHAR_VIP_HOST_NAME", "Nombre de host virtual no válido."},
       {"ERROR_MSG_DUP_PUB_NODE_LIST", "Nombre de host público duplicado."},
       {"ERROR_MSG_DUP_VIRTUAL_NODE_LIST", "Nombre de host virtual duplicado."},
       {"ERROR_MSG_DUP_PUBNODE_AND_VIPNODE", "Nombre de host virtual y público duplicado."},
       {"ERROR_MSG_SUBNET_MISMATCH", "Hosts que no forman parte de la subred."},
       {"ERROR_MSG_NODES_UNREACHABLE", "Nodo inaccesible."},
       {"ERROR_MSG_EMPTY_PUB_HOST_NAME", "Nombre de host público vacío."},
       {"ERROR_MSG_EMPTY_VIP_HOST_NAME", "Nombre de host virtual vacío."}
    };

}
