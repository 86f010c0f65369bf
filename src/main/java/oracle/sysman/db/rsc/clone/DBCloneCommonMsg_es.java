/*
 * Supplies the Spanish text for the Clone Database wizard as a Java resource bundle, so the
 * wizard's pages, prompts, hints, errors, warnings and review summaries can be looked up by a
 * fixed English key instead of being hard-coded. Because the class name ends in _es,
 * ResourceBundle.getBundle picks it for Spanish locales. If a bundle with the base name is also
 * found, it becomes this bundle's parent and answers any key missing here. The only state is the
 * key/value array. ListResourceBundle reads that array through getContents the first time a key is
 * looked up. Placeholders such as {0} and {1} come back as literal text, and the caller fills them
 * in.
 */
package oracle.sysman.db.rsc.clone;

import java.util.ListResourceBundle;

/**
 *  Spanish resource bundle with the strings for the Clone Database
 *  wizard's user interface.
 */
public class DBCloneCommonMsg_es extends ListResourceBundle
{
  /**
   * Meets the ListResourceBundle contract, which calls this method to get its key/value pairs. In
   * each inner array the first element must be a String key and the second is the value that
   * getString or getObject returns for it. The contents field is set by the instance initializer
   * when the object is built, so it is already filled by the time the library can call this
   * method. The pairs are grouped by wizard page only through comments; the library ignores that
   * order and finds every entry by key alone.
   */
  public Object[][] getContents()
  {
    // Returns the field itself, so every call hands back the same array object. ListResourceBundle
    // loads the pairs into its own lookup table once, on the first key lookup, and later lookups
    // use that table rather than this array. When a key appears twice, the later pair replaces the
    // earlier one in the table. For example, ERR_TITLE_TEXT is listed both in the error section
    // and in the repeated-keys section, both times with "Error", so the text returned stays the
    // same.
    return contents;
  }

  /**
   * The strings used in the user interface.  This string array is in the
   * format... {String Key, String ValueForTheKey}, where the String Key is
   * used as the key value in order to later get the String Value, which is
   * displayed on the user interface.
   */
  public final Object[][] contents =
    {

      // Section Titles
      // ========================================================
      { "SOURCE_OPTIONS",   "Opciones de Origen" },
      { "ARCHIVING_MODE", "Modo de Archivado" },

      { "SELECT_DESTINATION", "Seleccionar Destino" },
      { "DESTINATION_OPTIONS", "Opciones de Destino" },
      { "DESTINATION_CONFIGURATION", "Configuración de la Base de Datos" },
      { "SCHEDULE", "Planificar" },
      { "REVIEW", "Revisar" },

      // Button Text
      // ===========
      { "CANCEL_BUTTON_TEXT", "Cancelar" },
      { "CONTINUE_BUTTON", "Continuar" },
      { "SELECT_BUTTON_TEXT", "Seleccionar" },
      { "GO_BUTTON_TEXT", "Ir" },
      { "CUSTOMIZE_BUTTON_TEXT", "Personalizar" },
      { "OK_BUTTON_TEXT", "Aceptar" },
      { "SUBMIT_BUTTON_TEXT", "Ejecutar Trabajo" },
      { "VIEW_STATUS_BUTTON_TEXT", "Ver Estado" },

      // Header Texts
      // ============
      { "LOGIN", "Conectar" },
      { "DATABASE", "Base de Datos" },
      { "HOST_PROMPT", "Host" },
      { "SEARCH", "Buscar" },
      { "RESULTS", "Resultados" },
      { "SEARCH_FOR_HOST_PROMPT", "Buscar Host" },
      { "BS_LOCATION_PROMPT", "Ubicación de la Zona Intermedia" },
      { "SAVED_BS_LOCATION_PROMPT", "Ubicación de la Zona Intermedia Guardada"  },
      { "RMAN_BS_LOCATION_PROMPT", "Ubicación de la Copia de Seguridad de RMAN" },
      { "BS_LOCATION_SUB_DIR_PROMPT", "Ubicación de la Zona Intermedia: Subdirectorio" },
      { "USERNAME_PROMPT", "Usuario" },
      { "PASSWORD_PROMPT", "Contraseña" },
      { "DESCRIPTION_PROMPT", "Descripción" },
      { "NAME_PROMPT", "Nombre" },
      { "GLOBAL_DB_NAME_PROMPT", "Nombre de la Base de Datos Global" },
      { "DB_VERSION_PROMPT", "Versión de la Base de Datos" },
      { "OS_TYPE_PROMPT", "Sistema Operativo" },
      { "ORACLE_HOME_PROMPT", "Directorio Raíz de Oracle" },
      { "MODE_PROMPT", "Modo de Archivado" },
      { "SID_PROMPT", "Nombre de la Instancia" },
      { "MB", "MB" },
      { "BACKUP_FILES", "Realizar Copia de Seguridad de Archivos" },
      { "YES", "Sí" },
      { "NO", "No" },
      { "ORACLE_BASE",  "Oracle Base" },

      // Error Text
      // ============
      { "ERR_TITLE_TEXT", "Error" },
      { "ERR_MAIN_TEXT", "Examine y corrija los siguientes errores y, a continuación, vuelva a intentar la operación." },

      // Warning Text
      // ============
      { "WARNING_TITLE_TEXT", "Oracle Enterprise Manager ({0}) - Clonar Base de Datos: Advertencia" },
      { "WARNING_HEADER_TEXT", "Clonar Base de Datos: Advertencia" },
      { "WARNING_MAIN_TEXT", "Examine las siguientes advertencias y continúe con la operación." },

      // Info Text
      { "INFO_TITLE_TEXT", "Información" },
      { "INFO_MAIN_TEXT", "Examine la siguiente información y continúe con la operación." },

      // Errors
      // =========
      { "BS_LOCATION_ERR", "Se debe especificar una zona intermedia." },
      { "BS_LOCATION_INVALID", "El directorio especificado no es válido." },
      { "BS_LOCATION_SUB_DIR_INVALID", "Ya existe el subdirectorio por defecto en la zona intermedia. Se creará un subdirectorio único {0}." },
      { "INSUFFICIENT_SPACE_ERR", "Espacio en disco insuficiente." },
      { "COL_HOST_ERR", "Se debe especificar un host." },
      { "COL_ORACLE_HOME_ERR", "Se debe especificar el directorio raíz de Oracle." },
      { "HOST_USERNAME_ERR", "Se debe especificar un nombre de usuario de host." },
      { "HOST_PASSWORD_ERR", "Se debe especificar una contraseña de host." },
      { "SQL_EXCEPTION_ERR", "Excepción SQL" },
      { "REMOTE_OP_ERROR", "Error de Operación Remota" },
      { "INVALID_REP",  "Conexión al repositorio no válida" },
      { "INVALID_TGT",  "Nombre de destino no válido." },
      { "INTERNAL_ERR", "Error Interno" },
      { "GENERAL_ERROR", "Error" },
      { "LOGIN_ERROR", "Error de Conexión" },
      { "GENERAL_WARNING", "Advertencia" },
      { "EXCEPTION", "Excepción" },
      { "WANT_TO_CONTINUE", "¿Desea continuar?" },
      { "NO_WRITE_PERMISSION", "El usuario especificado no tiene permiso de escritura en la ubicación especificada." },
      { "NO_READ_PERMISSION", "El usuario especificado no tiene permiso de lectura en la ubicación especificada." },
      { "DIR_PATH_INVALID", "La ruta de acceso del directorio especificada no es válida para la plataforma de destino." },
      { "RESERVED_STRING_USED", "Esta aplicación reserva las cadenas ':::' y '###' y no se pueden utilizar." },
      { "RESERVED_STRING_USED_BY_SOURCE", "Está aplicación reserva las cadenas ':::' y '###' y no se pueden utilizar. Haga clic en 'Personalizar' para realizar los cambios." },
      { "LOCATION_NOT_EXIST", "No existe la ubicación especificada." },
      { "DATABASE_NOT_OPEN","La base de datos destino no está abierta. Debe estar abierta para que se pueda ejecutar la función Clonar Base de Datos. (Si la base de datos está en modo NOARCHIVELOG, se reiniciará en modo montada durante el trabajo de clonación de la base de datos.)" },
      { "TARGET_IS_REPOSITORY", "La base de datos destino está gestionando el repositorio para Enterprise Manager y está en modo NOARCHIVELOG. Para ejecutar la función Clonar Base de Datos se debe cerrar y reiniciar la base de datos como parte de las operaciones de clonación, lo que provocará la caída del servidor Web. Para clonar esta base de datos, cámbiela a modo ARCHIVELOG y continúe." },
      { "READONLY_TBS","Uno o más tablespaces de la base de datos son de sólo lectura. Estos tablespaces deben estar ONLINE o OFFLINE para poder continuar con esta operación." },
      { "OFFLINE_DATAFILE_ONLINE_TBS","Uno o más tablespaces ONLINE contienen archivos de datos que están OFFLINE. Estos tablespaces deben estar OFFLINE o los archivos de datos ONLINE para poder continuar con esta operación." },
      { "INCONSISTENT_PARAMETER_TEXT","Hay uno o varios parámetros 'log_archive_dest_n' inconsistentes cuando la base de datos origen está en modo NOARCHIVELOG. Para poder cambiar la base de datos de destino a ARCHIVELOG es necesario que no haya parámetros inconsistentes. Bórrelos antes de continuar." },
      { "NO_ITEMS_FOUND", "(No se ha encontrado ningún elemento)" },



      // Starting Section messages
      // =========================
      { "STARTING_PAGE_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Base de Datos: Tipo de Origen" },
      { "STARTING_PAGE_HEADER", "Clonar Base de Datos: Tipo de Origen" },
      { "CLONE_SOURCE_QUESTION_PROMPT", "Especifique el origen para la operación de clonación." },
      { "NEW_BACKUP_SET_PROMPT", "Una base de datos en ejecución"},
      { "EXISTING_BACKUP_SET_PROMPT", "Una copia de seguridad de una operación de clonación anterior"},
      { "HOST_HINT", "Especifique un host en el que puede estar la zona intermedia de origen."},
      { "COPY_DB_IIN_PROMPT", "Utilice Recovery Manager (RMAN) para copiar archivos de base de datos"},
      { "COPY_DB_IIN_TIP", "No se necesita zona intermedia. RMAN copiará los archivos directamente en las ubicaciones de destino."},
      { "COPY_DB_SA_PROMPT", "Copiar Archivos de Base de Datos mediante Zonas Intermedias"},
      { "COPY_DB_SA_TIP", "Necesita zonas intermedias en los hosts de origen y de destino."},
      { "EXISTING_DB_PROMPT", "Copia de Seguridad de Base de Datos Existente" },
      { "RMAN_FULL_DB_PROMPT", "Copia de Seguridad de RMAN" },
      { "RMAN_FULL_DB_HINT", "Copia de seguridad completa de la base de datos que se suele realizar como parte de una estrategia de copia de seguridad habitual." },
      { "EXISTING_BACKUP_SET_HINT", "Copia de seguridad especial guardada en la zona intermedia mediante Clonar Base de Datos." },
      { "OVERVIEW_TITLE", "Visión General" },
      { "OVERVIEW_SOURCE", "La función Clonar Base de Datos utiliza RMAN para duplicar una base de datos de:" },
      { "OVERVIEW_SOURCE1", " Una base de datos abierta en modo ARCHIVELOG o" },
      { "OVERVIEW_SOURCE2", " Una base de datos abierta en modo NO ARCHIVE LOG (reinicio necesario) o" },
      { "OVERVIEW_SOURCE3", " Una copia de seguridad de base de datos existente" },
      { "OVERVIEW_SOURCE4", " Una zona intermedia guardada de una clonación anterior" },
      { "OVERVIEW_OPERATION", "La función Clonar Base de Datos ofrece las siguientes opciones:" },
      { "OVERVIEW_OPERATION1", " Realiza una copia de seguridad de cada archivo de base de datos y la almacena en una zona intermedia" },
      { "OVERVIEW_OPERATION2", " Transfiere cada archivo de copia de seguridad del host de origen al de destino" },
      { "OVERVIEW_OPERATION3", " Restaura cada archivo de copia de seguridad en las ubicaciones especificadas" },
      { "OVERVIEW_OPERATION4", " Recupera la base de datos clonada con los archivos archive log guardados" },
      { "OVERVIEW_OPERATION5", " Abre la base de datos clonada con el parámetro resetlogs" },
      { "OVERVIEW_COPY_NET", "Utilice Recovery Manager (RMAN) para copiar archivos de base de datos" },
      { "OVERVIEW_COPY_NET_1", " Conecta las instancias de Oracle de origen y de destino" },
      { "OVERVIEW_COPY_NET_2", " Copia archivos de base de datos mediante la función de duplicado de RMAN" },
      { "OVERVIEW_COPY_NET_3", " Recupera y abre la base de datos clonada" },
      { "OVERVIEW_COPY_STG", "Copiar Archivos de Base de Datos mediante Zonas Intermedias" },
      { "OVERVIEW_COPY_STG_1", " Realiza una copia de seguridad de cada archivo de base de datos y la almacena en una zona intermedia" },
      { "OVERVIEW_COPY_STG_2", " Transfiere cada archivo de copia de seguridad del host de origen al de destino" },
      { "OVERVIEW_COPY_STG_3", " Restaura cada archivo de copia de seguridad en las ubicaciones especificadas" },
      { "OVERVIEW_COPY_STG_4", " Recupera y abre la base de datos clonada" },
      { "OVERVIEW_COPY_STG_5", " Abre la base de datos clonada con el parámetro resetlogs" },
      { "OVERVIEW_RMAN", "Usar Copia de Seguridad de RMAN" },
      { "OVERVIEW_RMAN_1", " Copia de seguridad completa de la base de datos o copia de seguridad incremental de nivel 0 ó 1" },
      { "OVERVIEW_RMAN_2", " Transfiere, restaura la copia de seguridad y recupera la base de datos" },
      { "OVERVIEW_SAVED", "Una zona intermedia guardada de una operación de clonación anterior" },
      { "OVERVIEW_SAVED_1", " Un directorio que contiene la copia de seguridad de una operación de clonación anterior" },
      { "OVERVIEW_SAVED_2", " Transfiere, restaura la copia de seguridad y recupera la base de datos" },
      { "OVERVIEW_EXISTING", "Usar una copia de seguridad de base de datos existente" },
      { "OVERVIEW_EXISTING_1", " Valida la copia de seguridad de la base de datos especificada" },
      { "OVERVIEW_EXISTING_2", " Transfiere y restaura los archivos de copia de seguridad en el host de destino" },
      { "OVERVIEW_EXISTING_3", " Recupera y abre la base de datos clonada" },
      { "STARTING_TIP_1", "Para una base de datos versión 11g, se recomienda usar la opción \"Copiar Archivos de Base de Datos mediante la Red de Oracle\"." },
      { "STARTING_TIP_2", "\"Copiar Archivos de Base de Datos mediante Zonas Intermedias\" soporta la clonación en un firewall y se puede guardar la zona intermedia para la siguiente operación de clonación." },
      { "STARTING_TIP_3", "Se podría usar la copia de seguridad incremental de RMAN para clonar la base de datos al último estado recuperable." },
      { "STARTING_SNAPSHOT_TIP", "Una base de datos de instantánea en espera es una alternativa para ejecutar supuestos de prueba repetitivos." },
      { "STARTING_SNAPSHOT_BUTTON", "Crear Base de Datos de Instantánea en Espera" },

      // Search Page
      // ========================================================
      { "SEARCH_SELECT_DATABASE", "Buscar y Seleccionar: Base de Datos" },
      { "SEARCH_INSTRUCTION", "Para buscar un elemento, introduzca una palabra en el campo de texto y haga clic en el botón \"Ir\". Para ver una lista de todos los elementos, limpie el recuadro de búsqueda y haga clic en el botón \"Ir\"." },
      { "SEARCH_DATABASE", "Buscar Base de Datos" },
      { "DB_COL_DATABASE", "Base de Datos" },
      { "COL_HOST", "Host" },
      { "DB_COL_DB_VERSION", "Versión de la Base de Datos" },
      { "DB_COL_ARCHIVELOG", "Archive Log" },
      { "COL_OS", "Sistema Operativo" },
      { "COL_OS_VERSION", "Versión del Sistema Operativo" },
      { "SEARCH_SELECT_HOST", "Buscar y Seleccionar: Host" },

      { "NO_TARGET_SPECIFIED", "No se ha especificado ningún nombre de destino para el tipo de clonación seleccionado. Especifique el nombre de destino en el campo de texto." },
      { "TARGET_NOT_FOUND", "No se ha encontrado el destino especificado en la lista de destinos gestionada por Oracle Enterprise Manager. Especifique un destino gestionado por Oracle Enterprise Manager." },
      { "VERIFY_ERROR", "Se ha producido un error inesperado. Compruebe la conexión al repositorio." },

      // Source Options Page
      // ===================
      { "SOURCE_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Base de Datos: Opciones de Origen" },
      { "SOURCE_OPTIONS_HEADER", "Clonar Base de Datos: Opciones de Origen" },
      { "SOURCE_DBNAME_PROMPT", "Base de Datos Origen" },
      { "SOURCE_HOSTNAME_PROMPT", "Host de Origen" },
      { "SOURCE_BACKUP_PROMPT", "Ubicación de la Zona Intermedia" },
      { "DUPLICATE_INSTRUCTION", "La base de datos origen se duplicará directamente en el directorio raíz de Oracle de destino especificado. No se necesita zona intermedia." },
      { "DUPLICATE_MULTIPLE_CHANNEL_INSTRUCTION", "El número de procesos simultáneos (hasta 50) utilizado por Recovery Manager (RMAN) para copiar los archivos de base de datos. El aumento de simultaneidad puede acelerar el proceso si hay suficiente ancho de banda de red disponible." },
      { "NO_OF_ALLOCATED_CHANNELS", "Procesos de Copia de Archivo Simultáneos" },
      { "ALLOCATED_CHANNELS_MESSAGE", "Introduzca un número entre 1 y 50." },
      { "NEW_BACKUP_SET_INSTRUCTION", "Es necesario que la zona intermedia esté en el host de origen para poder clonar una base de datos en ejecución. Se realizará una copia de seguridad en la base de datos y los archivos de copia de seguridad se almacenarán en la zona intermedia." },
      { "NEW_BACKUP_SET_INSTRUCTION_TIP", "Opcionalmente, la zona intermedia se puede mantener para evitar que se realicen copias de seguridad de operaciones de clonación futuras." },
      { "EXISTING_BACKUP_SET_INSTRUCTION", "La zona intermedia guardada mantenida de una operación de clonación anterior se puede utilizar para evitar que se realicen copias de seguridad de la base de datos origen. Los archivos de copia de seguridad de esta zona intermedia se transferirán y restaurarán en un directorio raíz de Oracle de destino." },
      { "RMAN_BACKUP_SET_INSTRUCTION", "Se puede utilizar una copia de seguridad de una base de datos realizada con RMAN (completa/nivel 0, archive logs necesarios o cualquiera incremental) para clonar la base de datos. Se realizará una conexión a la base de datos activa para obtener información no disponible en la copia de seguridad. Los archivos de copia de seguridad en la ubicación especificada se transferirán a un host de destino, donde se restaurarán." },
      { "NEW_BACKUP_SET_DUPLICATE_INSTRUCTION", "Es necesario que la zona intermedia esté en el host de origen para poder clonar una base de datos en ejecución. Hay archivos temporales almacenados en la zona intermedia que se suprimirán al finalizar la operación de clonación." },
      { "BACKUP_OPTIONS_HEADER", "Zona Intermedia" },
      { "NEW_BACKUP_SET_LOCATION_HINT", "Se creará el subdirectorio {0} en esta ubicación." },
      { "EXISTING_BACKUP_SET_LOCATION_HINT", "Este directorio contiene los archivos de copia de seguridad guardados de una operación de clonación anterior." },
      { "RMAN_BACKUP_SET_LOCATION_HINT", "Contiene copias de seguridad tomadas de la base de datos conectada mediante la función RMAN." },
      { "DELETE_BS_MSG_PROMPT", "Suprima la zona intermedia {0} después de la operación de clonación. El espacio temporal en disco mínimo necesario es {1} {2}" },
      { "DELETE_BS_MSG_TIP", "Esta opción necesita suficiente espacio en disco sólo para contener una copia de seguridad del archivo de datos de mayor tamaño." },
      { "RETAIN_BS_MSG_PROMPT", "Mantenga la zona intermedia {0} para una operación de clonación posterior. El espacio en disco mínimo necesario es {1} {2}" },
      { "RETAIN_BS_MSG_TIP", "Esta opción necesita suficiente espacio en disco para contener una copia de seguridad de la base de datos completa." },
      { "COMPRESS_BACKUP_FILES", "Comprimir los archivos de datos de copia de seguridad en la zona intermedia" },
      { "COMPRESS_BACKUP_FILES_HINT", "La compresión reduce el tamaño del archivo de copia de seguridad y el tiempo de transferencia cuando se realiza la clonación entre hosts, pero también puede ralentizar la copia de seguridad y la restauración de archivos de datos." },

      { "SOURCE_HOST_CREDENTIAL_HEADER", "Credenciales de Host de Origen" },
      { "SOURCE_HOST_CREDENTIAL_INSTRUCTION", "Introduzca las credenciales del usuario propietario de la instalación del servidor de Oracle de base de datos origen." },
      { "EXIST_BS_HOST_CREDENTIAL_INSTRUCTION", "Introduzca las credenciales de un usuario que puede acceder a la zona intermedia de origen." },
      { "BACKUP_HOST_USER", "Realizar Copia de Seguridad de Usuario de Host" },
      { "BACKUP_HOST_PWD", "Realizar Copia de Seguridad de Contraseña de Host" },
      { "SAVED_HOST_USER", "Usuario de Host de la Zona Intermedia Guardada" },
      { "SAVED_HOST_PWD", "Contraseña de Host de la Zona Intermedia Guardada" },
      { "BACKUP_HOST_PROMPT", "Realizar Copia de Seguridad de Host" },
      { "BACKUP_OH_PROMPT", "Directorio Raíz de Oracle de Almacenamiento en Zona Intermedia" },
      { "SAVED_HOST_PROMPT", "Host de la Zona Intermedia Guardada" },
      { "BACKUP_LOCATION_PROMPT", "Ubicación de la Copia de Seguridad" },
      { "USE_SOURCE_HOST_CREDS_PROMPT", "Usar Credenciales de Host de Origen" },
      { "USE_DIFF_HOST_CREDS_PROMPT", "Usar Credenciales Diferentes" },
      { "BACKUP_HOST_CREDS_HEADER", "Realizar Copia de Seguridad de Credenciales de Host" },
      { "SAVED_STAGE_AREA_HOST_CREDS_HEADER", "Credenciales de Host de la Zona Intermedia Guardada" },

      { "NEW_RMAN_BACKUP_SET_INSTRUCTION", "Se puede utilizar una copia de seguridad de una base de datos realizada con RMAN (completa/nivel 0, archive logs necesarios o cualquiera incremental) para clonar la base de datos. La función RMAN se ejecutará en el directorio raíz de Oracle de almacenamiento en zona intermedia especificado del host indicado para validar la copia de seguridad de RMAN. Se realizará una conexión a la base de datos activa para obtener información no disponible en la copia de seguridad. Los archivos de copia de seguridad en la ubicación especificada se transferirán a un host de destino, donde se restaurarán." },
      { "RMAN_LOCATION_ERR", "Se debe especificar una ubicación de la copia de seguridad." },
      { "SAVED_LOCATION_ERR", "Se debe especificar una ubicación de la zona intermedia guardada." },

      // Source validation errors
      { "INVALID_OH_ON_HOST_ERR", "El directorio especificado ({0}) no es un directorio raíz de Oracle válido en el host ({1})" },
      { "HOST_OH_ERR_MSG", "Se debe seleccionar un directorio raíz de Oracle en el host ({0})." },
      { "USER_PRIVILEGES_ERR", "El usuario especificado ({0}) no tiene privilegios suficientes para el directorio especificado ({1})." },
      { "VALID_HOST_USERNAME_ERR", "Se debe especificar un nombre de usuario válido en el host ({0})." },
      { "VALID_HOST_PASSWORD_ERR", "Se debe especificar una contraseña válida en el host ({0})." },
      { "STAGING_OH_SUB_DIR_INVALID", "Se creará un subdirectorio único {0} en el directorio raíz de Oracle ({1})." },
      { "EXISTING_BS_ERR", "Se debe especificar una zona intermedia de origen válida." },
      { "EXISTING_XML_ERR", "Debe existir un archivo de plantilla XML válido en la zona intermedia especificada." },
      { "IP_ADDRESS_ERR", "El host es desconocido. No se ha podido obtener una dirección IP válida para el host." },
      { "NO_VALID_ARCH_DEST", "No se ha encontrado ningún destino de archivado válido para la instancia conectada." },
      { "SYSDBA_MEMBER_ERR", "El usuario especificado no es un miembro de DBA. El miembro de DBA es necesario porque no está conectado a la base de datos en el rol SYSDBA." },

      { "SOURCE_HOST_CREDENTIAL_ERR", "El usuario especificado debe ser el propietario de la instalación del servidor de Oracle en la base de datos origen." },
      { "RAC_NOARCHIVE_MODE", "La base de datos de cluster de destino está en modo NOARCHIVELOG. La base de datos se debe cambiar a modo ARCHIVELOG para continuar con esta operación." },
      { "RAC_NO_ARCHIVED_LOG", "La base de datos de cluster de destino no tiene ningún archivo archive log. Cambie al log actual para cada thread al menos una vez para continuar con esta operación." },
      { "INVALID_RMAN_BACKUP", "La copia de seguridad de RMAN especificada no es válida." },
      { "INVALID_RMAN_BACKUP_LEVEL", "La copia de seguridad de RMAN no es válida. No se ha podido identificar el archivo de control desde la copia de seguridad." },
      { "INVALID_RMAN_BACKUP_ARCHMODE", "No se ha podido identificar el modo de archivado desde la copia de seguridad de RMAN especificada." },
      { "INVALID_RMAN_BACKUP_CTLFILE", "No se ha podido identificar el archivo de control desde la copia de seguridad de RMAN especificada." },
      { "INVALID_RMAN_BACKUP_DFFILE", "Los identificadores del archivo de datos identificados de la copia de seguridad de RMAN especificada no coinciden con los de la base de datos conectada." },
      { "USER_NOT_SYS_ERROR", "Debe estar conectado como usuario con privilegios SYSDBA para realizar esta operación. (Haga clic en Desconectar para volver a conectarse a la base de datos.)" },
      { "TARGETDB_NOT_11G_ERROR", "La base de datos destino seleccionada ({0}) no es una base de datos versión 11g. Esta función sólo se puede utilizar con bases de datos de la versión 11g o superior." },
      { "BS_LOCATION_NOT_EXIST_WARN", "La ubicación especificada {0} no existe y se creará automáticamente. ¿Desea continuar?" },

      // Archiving Mode Page
      // ===================
      { "ARCHIVING_MODE_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Base de Datos: Modo de Archivado" },
      { "ARCHIVING_MODE_HEADER", "Clonar Base de Datos: Modo de Archivado" },
      { "ARCHIVING_MODE_INSTRUCTION", "Cuando una base de datos se ejecuta en modo ARCHIVELOG, se puede clonar mientras está abierta. Sin embargo, la base de datos origen está en modo NOARCHIVELOG. Para realizar la operación de clonación, la base de datos se debe montar o cambiar a modo ARCHIVELOG." },
      { "SHUTDOWN_RESTART_TEXT", "Se debe cerrar y reiniciar la base de datos {0}." },
      { "SWITCH_ARCHIVING_MODE_HEADER", "Cambiar Modo de Archivado" },
      { "SWITCH_MODE_QUESTION_PROMPT", "¿Desea cambiar al modo ARCHIVELOG?" },
      { "NO_MODE_SWITCH_PROMPT", "No, deseo mantener la base de datos en modo NOARCHIVELOG" },
      { "SWITCH_MODE_PROMPT", "Si, deseo cambiar la base de datos al modo ARCHIVELOG" },
      { "NO_MODE_SWITCH_TIP", "El trabajo cerrará la base de datos y la reiniciará en modo montada. Después de realizar la operación de clonación, la base de datos volverá a abrirse." },
      { "SWITCH_MODE_TIP", "El trabajo cerrará la base de datos y la cambiará al modo ARCHIVE LOG, agregará los valores de destino del  archive log especificado al archivo de parámetros de inicialización especificado, iniciará la base de datos y, a continuación, realizará la operación de clonación. La base de datos permanecerá en modo ARCHIVE LOG cuando termine el trabajo." },
      { "INIT_ORA_DIR_PROMPT", "Ruta de Acceso del Archivo de Parámetros de Inicialización" },
      { "ARCHIVEDLOG_DIR_PROMPT", "Destino de Archivos Archive Log" },
      { "ENABLE_AUTOMATIC_ARCHIVING", "Activar Archivado Automático" },
      { "INIT_ORA_LOCATION_ERR", "El archivo de parámetros de inicialización especificado no existe." },
      { "INIT_ORA_PERMISSION_ERR", "El usuario especificado no tiene permiso de escritura en el archivo de parámetros de inicialización especificado." },
      { "ARCH_DEST_ERR", "Se debe especificar un destino de archive log existente válido." },

      // Target Selection Page
      // =====================
      { "SELECT_DESTINATION_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Base de Datos: Seleccionar Destino" },
      { "SELECT_DESTINATION_HEADER", "Clonar Base de Datos: Seleccionar Destino" },
      { "DEST_DB_NAME_HEADER", "Base de Datos Destino" },
      { "DESTINATION_GLOBAL_NAME_PROMPT", "Nombre de la Base de Datos Global" },
      { "DESTINATION_GLOBAL_NAME_TIP", "Formato Típico: nombre.dominio" },
      { "DESTINATION_SID_PROMPT", "Nombre de la Instancia" },
      { "DEST_DB_STORAGE", "Almacenamiento en la Base de Datos" },
      { "STORAGE_FILE_SYSTEM", "Sistema de Archivos" },
      { "STORAGE_FILE_SYSTEM_HINT", "La base de datos destino residirá en el sistema de archivos." },
      { "STORAGE_ASM", "Gestión Automática de Almacenamiento (ASM)" },
      { "STORAGE_ASM_HINT", "La base de datos destino residirá en grupos de discos. Se necesitan una instancia de ASM (gestionada como destino de Enterprise Manager) y un juego de grupos de discos configurados." },
      { "STORAGE_RAW_DEVICE", "Dispositivos Raw" },
      { "DEST_HOST_CREDENTIAL_HEADER", "Credenciales de Host de Destino" },
      { "DEST_HOST_CREDENTIAL_INSTRUCTION", "Introduzca las credenciales del usuario propietario del directorio raíz de Oracle seleccionado anteriormente." },
      { "SELECT_ORACLE_HOME_HEADER", "Directorio Raíz de Oracle de Destino" },

      { "SELECT_DESTINATION_INSTRUCTION", "Especifique un host y un directorio raíz de Oracle donde se creará la base de datos clonada. El host se debe ser un destino de Enterprise Manager detectado y debe coincidir con el sistema operativo de la base de datos origen. El directorio raíz de Oracle debe existir en el host especificado y coincidir con la versión de la base de datos origen." },
      { "ORACLE_HOME_ON_HOST_LOV_INSTRUCTION", "Se han detectado los siguientes directorios raíz de Oracle que coinciden con la versión y el sistema operativo de la base de datos origen." },
      { "DESTINATION_TABLE_INSTRUCTION", "Sólo se muestran los directorios raíz de Oracle detectados que son compatibles con la versión y el sistema operativo de la base de datos origen." },
      { "COL_ORACLE_HOME", "Directorio Raíz de Oracle" },
      { "COL_ORACLE_SERVER_VER", "Versión de Oracle Server" },

      { "DEST_DB_ERR", "Se debe especificar un nombre de base de datos destino." },
      { "DEST_SID_ERR", "Se debe especificar un nombre de instancia de destino." },
      { "DEST_DBNAME_TOO_LONG", "El nombre de base de datos especificado excede de 8 caracteres." },
      { "DEST_GLOBAL_NAME_TOO_LONG", "El nombre de dominio de base de datos especificado excede de 128 caracteres." },
      { "DEST_SID_TOO_LONG", "El SID especificado excede el límite de la plataforma UNIX de 8 caracteres." },
      { "DEST_SID_TOO_LONG_NT", "El SID especificado excede el límite de la plataforma Windows de 63 caracteres." },
      { "DEST_SID_ORATAB", "El nombre de instancia especificado {0} ya existe en el archivo oratab (/var/opt/oracle/oratab o /etc/oratab) y se sobrescribirá. ¿Desea continuar?" },
      { "DEST_SID_INIT", "Existe un archivo de inicialización o un archivo de parámetros del servidor (SPFILE) para una instancia denominada {0} en {1} y se sobrescribirá. ¿Desea continuar?" },
      { "DEST_SID_PROCESS", "El nombre de instancia especificado ya lo está utilizando un proceso de Oracle en ejecución. Especifique un nombre de instancia diferente." },
      { "DEST_OH_ERR_MSG", "Se debe seleccionar un directorio raíz de Oracle de destino." },
      { "DBNAME_NOT_START_CHAR", "El nombre de base de datos especificado no empieza por un carácter." },
      { "DBNAME_CHAR_INVALID", "El nombre de base de datos especificado contiene un carácter no válido." },
      { "SID_CHAR_INVALID", "El SID especificado contiene un carácter no válido." },
      { "DEST_HOST_CREDENTIAL_ERR", "El usuario especificado debe ser el propietario de la instalación del servidor de Oracle en el directorio raíz de Oracle seleccionado." },
      { "DEST_SID_SERVICE", "El nombre de instancia especificado ya lo está utilizando un servicio de Oracle registrado. Especifique un nombre de instancia diferente." },
      { "INVALID_DIR_ON_HOST_ERR", "El directorio especificado ({0}) no existe en el host especificado ({1})." },
      { "INSUFFICIENT_PRIVILEGES_ERR", "El usuario especificado no tiene privilegios suficientes para el directorio especificado ({0})." },
      { "INVALID_OH_ERR", "El directorio especificado ({0}) no es un directorio raíz de Oracle válido." },
      { "INCOMPATIBLE_OH_ERR", "El directorio raíz de Oracle especificado ({0}) no es compatible con la base de datos origen." },
      { "GENERIC_INVALID_VALUE_ERR", "El valor especificado no es válido." },
      { "INVALID_PDP_TYPE_ERR", "El tipo de PDP seleccionado no es válido." },
      { "INVALID_RUN_AS_ERR", "El usuario de Ejecutar como <{0}> no es válido para el tipo de PDP seleccionado." },
      { "INVALID_PROFILE_ERR", "El perfil <{0}> no es válido para el tipo de PDP seleccionado." },
      { "RUNAS_USER_MISMATCH_ERR", "El usuario <{0}> no se ha podido ejecutar como <{1}> con el perfil <{2}> con el tipo de PDP seleccionado." },

      { "FILTER_MEMORY_TARGET", "La base de datos origen está utilizando el parámetro de inicialización memory_target. Este parámetro se eliminará de la base de datos clonada {0}. El tamaño de la memoria compartida necesario es de {1} bytes, pero el tamaño disponible es de {2} bytes. ¿{3} Desea continuar?" },
      { "SHM_TOO_SMALL", "porque la memoria compartida disponible asignada en el host de destino es insuficiente" },
      { "SHM_NOT_ALLOCATED", "porque no hay memoria compartida asignada en el host de destino" },
      { "USE_EXISTING_SGA_TARGET", "Se utilizará el valor del parámetro sga_target de la base de datos origen existente ({0} bytes) para la base de datos clonada en lugar del parámetro memory_target." },
      { "USE_EXISTING_SHARED_POOL_SIZE", "Se utilizará el valor del parámetro shared_pool_size de la base de datos origen existente ({0} bytes) para la base de datos clonada en lugar del parámetro memory_target." },
      { "ADD_SGA_PGA_TARGET", "Se agregarán los siguientes nuevos parámetros a la base de datos clonada (tamaño en bytes): {0}." },

      // ASM login page messages
      { "ASM_LOGIN_PAGE_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Base de Datos: Conexión a Instancia de ASM" },
      { "ASM_LOGIN_PAGE_HEADER", "Clonar Base de Datos: Conexión a Instancia de ASM" },
      { "CONNECT_ASM_HEADER", "Clonar Base de Datos: Conexión a Instancia de ASM" },

      // ASM page messages
      { "ASM_PAGE_TITLE", "Oracle Enterprise Manager ({0}) - Seleccionar Destino: Instancia de ASM" },
      { "ASM_PAGE_HEADER", "Seleccionar Destino: Instancia de ASM" },
      { "CREATE_ASM_INSTRUCTION", "Para clonar la base de datos origen para Gestión Automática de Almacenamiento (ASM), se debe crear una instancia de ASM en el host seleccionado {0}. Se necesita la instancia de ASM para la configuración de grupos de discos. Proporcione la información necesaria para crear e iniciar la instancia de ASM en el host seleccionado." },
      { "ASM_TARGET_NOT_EXIST", "Debe existir una instancia de ASM en el host {0}. Si ya existe la instancia de ASM, proporcione información de conexión para agregarla como destino de Enterprise Manager. De lo contrario, utilice el Asistente de Configuración de ASM para crear una instancia de ASM en este host antes de agregarla como destino de Enterprise Manager." },
      { "ASM_TARGET_EXIST", "Ya existe una instancia de ASM en el host seleccionado {0} y está gestionada como destino de Enterprise Manager. Introduzca la contraseña SYSDBA para conectarse al destino especificado." },
      { "ASM_TARGET_NOT_EXIST_ERR", "Clonar Base de Datos no puede continuar ya que no se está gestionando ninguna instancia de Gestión Automática de Almacenamiento (ASM) como destino de Enterprise Manager en el host de destino seleccionado. Para clonar la base de datos a ASM en el host seleccionado, se debe agregar una instancia de ASM como destino de Enterprise Manager." },
      { "ADD_ASM_INSTANCE_TARGET", "Agregar Instancia de ASM como Destino de Enterprise Manager" },

      // Destination Options Page
      // ===================
      { "DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Base de Datos: Opciones de Destino" },
      { "DESTINATION_OPTIONS_HEADER", "Clonar Base de Datos: Opciones de Destino" },
      { "DESTINATION_HOSTNAME_PROMPT", "Host de Destino" },
      { "BACKUP_SET_LOCATION_INTRO", "Seleccione el método que se utilizará para que el host de destino pueda acceder a los archivos de copia de seguridad de la base de datos origen." },
      { "BACKUP_SET_LOCATION_HEADER", "Zona Intermedia" },
      { "TRANSFER_FILES_PROMPT", "Transferir archivos a una zona intermedia" },
      { "FILES_DIRECTLY_PROMPT", "Acceder a los archivos directamente desde un directorio compartido" },
      { "OPTIONS_DIFF_HOST_INSTRUCTION", "Esta opción necesita una zona intermedia temporal en el host de destino. La zona intermedia se creará como subdirectorio en la ubicación especificada a continuación. La zona intermedia se suprimirá después de la operación de clonación." },
      { "OPTIONS_DIFF_HOST_INSTRUCTION2", "Esta opción no necesita una zona intermedia temporal en el host de destino. Se accederá directamente a la zona intermedia de origen desde el host de destino." },
      { "TMP_SPACE_PROMPT", "Espacio Temporal en Disco Necesario" },
      { "DEST_BACKUP_SET_LOCATION_HINT", "Se creará un subdirectorio temporal {0} en esta ubicación." },
      { "NEW_BACKUP_SET_DEST_LOCATION_HINT", "Se creará el subdirectorio {0} en esta ubicación, a menos que se seleccione la opción de ubicación compartida." },
      { "TRANSFER_FILE_OPTION", "Necesita una zona intermedia temporal en el host de destino que se suprimirá después de realizar la operación de clonación." },
      { "TRANSFER_FILE_MECHANISM", "Método de Transferencia de Archivos" },
      { "FTP_OPTION", "FTP" },
      { "FTP_WINDOWS_HINT", "El servidor FTP del host {0} se debe configurar con un directorio virtual denominado /backup que se asigne a {1}." },
      { "FTP_WINDOWS_HINT_ALT1", "El servidor FTP del host {0} se debe configurar con un directorio virtual denominado /backup que se asigne a  {1}. Tenga también en cuenta que si utiliza el FTP, todos los datos (incluidas las credenciales de usuario del sistema operativo) se transmitirán de forma no segura." },
      { "FTP_UNIX_HINT", "Si utiliza el FTP, todos los datos (incluidas las credenciales de usuario del sistema operativo) se transmitirán de forma no segura." },
      { "HTTP_HINT", "Proporciona transferencia segura de archivos si Enterprise Manager está configurado en modo seguro (mediante HTTPS)." },
      { "HTTP_OPTION", "HTTP/S" },
      { "NFS_MOUNT_OPTION", "No necesita una zona intermedia temporal en el host de destino. Se accederá directamente a la zona intermedia de origen desde el host de destino." },
      { "SOURCE_BS_LOCATION_LABEL", "Zona Intermedia de Origen" },
      { "DEST_BS_LOCATION_LABEL", "Zona Intermedia de Destino" },
      { "NFS_MOUNT_TIP", "Especifique el nombre del mismo directorio visualizado desde el host de destino." },
      { "DATABASE_FILE_LOCATIONS_HEADER", "Ubicaciones de Archivos de Base de Datos" },
      { "LOCATION_INSTRUCTION", "Especifique la estructura de directorios de archivos de base de datos por defecto. Si lo desea, puede personalizar las ubicaciones de archivos de base de datos." },
      { "OPTIONS_SAME_HOST_INSTRUCTION", "Especifique la estructura de directorios de archivos de base de datos por defecto. La base de datos clonada residirá en el mismo host que la base de datos origen. Si lo desea, puede personalizar las ubicaciones de archivos de base de datos." },
      { "OPTIONS_SAME_HOST_INSTRUCTION_9i", "La base de datos clonada residirá en el mismo host que la base de datos origen. Los archivos de la base de datos se crearán utilizando la Arquitectura Flexible Óptima (OFA) de Oracle." },
      { "TOTAL_SPACE_PROMPT", "Espacio Total en Disco Necesario" },

      { "CONVERT_OFA_PROMPT", "Usar Estructura de Directorios Compatible con Arquitectura Flexible Óptima (OFA) de Oracle" },
      { "CONVERT_OFA_HINT", "Los archivos de base de datos se crearán utilizando la Arquitectura Flexible Óptima (OFA) de Oracle. Haga clic en 'Personalizar' para personalizar la ubicación de cada archivo de base de datos." },
      { "KEEP_SOURCE_DIR_PROMPT", "Mantener Nombres de Archivo y Ubicaciones Idénticos a los de la Base de Datos Origen" },
      { "KEEP_SOURCE_DIR_HINT", "Los archivos de base de datos se crearán con el mismo nombre y la misma ruta de acceso que la base de datos origen. Haga clic en 'Personalizar' para personalizar la ubicación de cada archivo de base de datos." },
      { "USE_DB_REC_AREA_PROMPT", "Usar Área de Base de Datos y Área de Recuperación de Flash" },

      { "USE_OMF_PROMPT", "Usar Oracle Managed Files (OMF)" },
      { "USE_OMF_TIP", "Activa Oracle Managed Files (OMF)" },
      { "USE_OMF_HINT", "Los archivos de base de datos se crearán con Oracle Managed Files. Haga clic en 'Personalizar' para personalizar el área de base de datos y el área de recuperación de flash." },

      // Location customization, disk groups and recovery area
      { "APPLIED",   "La personalización de la ubicación se ha aplicado correctamente." },
      { "REVERTED", "Se ha revertido la personalización de la ubicación." },
      { "CANCELLED", "Se ha cancelado la personalización de la ubicación." },
      { "LOCATION_INSTRUCTION_P1", "Especifique los grupos de discos que se utilizarán para los archivos de base de datos y los archivos relacionados con la recuperación. Para crear un nuevo grupo de discos o agregar discos a un grupo de discos existente, cancele este asistente, vaya a la página inicial de instancia de ASM para configurar los grupos de discos y, a continuación, reinicie este asistente para realizar la operación de clonación." },

      { "LOCATION_INSTRUCTION_P2_1", "Especifique los grupos de discos que se utilizarán para los archivos de base de datos y los archivos relacionados con la recuperación." },
      { "LOCATION_INSTRUCTION_P2_2", "Para crear un grupo de discos nuevo o agregar discos a un grupo existente, haga clic en Gestionar Grupos de Discos." },
      { "MANAGE_DISK_GROUP", "Gestionar Grupos de Discos" },
      { "DATABASE_AREA_LOC", "Área de Base de Datos" },
      { "LOCATION_INSTRUCTION_1", "Especifique una ubicación para contener los archivos de base de datos." },
      { "MULTIPLEX_LOG_CTL_FILES", "Multiplexar Archivos Redo Log y Archivos de Control" },
      { "RECOVERY_AREA_LOC", "Área de Recuperación de Flash "},
      { "RECOVERY_AREA_TIP", "Para mejorar el rendimiento y la protección de datos, Oracle recomienda utilizar un área de recuperación de flash." },
      { "LOCATION_INSTRUCTION_2", "Especifique la ubicación donde se crearán archivos relacionados con la recuperación (archivos redo log archivados, copias de seguridad de RMAN, etc.)." },
      { "RECOVERY_AREA_LOC_HINT", "El tamaño del área de recuperación de flash se definirá en el doble del tamaño de la base de datos si no está definido en la base de datos origen." },
      { "USE_RECOVERY_AREA", "Utilice el área de recuperación de flash" },

      // Configure Database Control Page
      { "CONFIGURE_DBCONTROL_HEADER", "Configuración de Database Control" },
      { "CONFIGURE_DBCONTROL_CKBOX", "Configurar Enterprise Manager Database Control para esta Base de Datos" },
      { "HTTP_PORT", "Puerto HTTP" },
      { "SYS_PASSWORD", "Contraseña SYS" },
      { "REPEAT_SYS_PASSWORD", "Confirmar Contraseña SYS" },
      { "DBSNMP_PASSWORD", "Contraseña DBSNMP" },
      { "REPEAT_DBSNMP_PASSWORD", "Confirmar Contraseña DBSNMP" },
      { "SYSMAN_PASSWORD", "Contraseña SYSMAN" },
      { "REPEAT_SYSMAN_PASSWORD", "Confirmar Contraseña SYSMAN" },

      // Configure Grid Control Page
      { "CONFIGURE_GRIDCONTROL_HEADER", "Configuración de Grid Control" },
      { "CONFIGURE_GRIDCONTROL_CKBOX", "Configurar Enterprise Manager Grid Control para esta Base de Datos" },

      { "CREATE_FILE_FOR_FTP", "No se ha podido crear un archivo vacío en la ubicación de trabajo de origen para la verificación de FTP." },
      { "CREATE_FILE_FOR_NFS", "No se ha podido crear un archivo vacío en la ubicación de trabajo de origen para la verificación de montaje NFS." },
      { "FTP_SETUP_ERR", "No se ha podido obtener el archivo a través de FTP desde la ubicación de zona intermedia de origen." },
      { "FTP_WINDOWS_SETUP_ERR", "No se ha podido obtener el archivo a través de FTP desde el directorio virtual /backup." },
      { "NFS_MOUNTED_SPEC_ERR", "Error en la especificación del directorio NFS montado." },
      { "NFS_MOUNTED_PERMISSION_ERR", "El usuario especificado no tiene el permiso adecuado en las partes de la copia de seguridad en el directorio compartido. El usuario debe tener el permiso de lectura en los archivos de inicialización y de contraseña y que tenga permiso de lectura y escritura en todas las partes de copia de seguridad de los archivos de datos, archivos de control y archivos log." },
      { "REGISTER_DB_ERR", "Se debe especificar un nombre de base de datos válido no existente (en el repositorio)." },
      { "DB_USERNAME_ERR", "Se debe especificar un nombre de usuario de base de datos." },
      { "DB_PASSWORD_ERR", "Se debe especificar una contraseña de base de datos." },
      { "DB_REPEAT_PASSWORD_ERR", "Se debe especificar una contraseña de confirmación." },
      { "DB_EQUAL_PASSWORD_ERR", "La contraseña y la contraseña de confirmación deben ser iguales." },
      { "CONFIG_FILES_LOCATION_ERR", "Se debe especificar una ubicación válida para los archivos de configuración de red." },
      { "LISTENER_FILE_NOT_EXIST", "El archivo de configuración listener.ora no existe en la ubicación especificada y, por lo tanto, se creará." },
      { "TNSNAMES_FILE_NOT_EXIST", "El archivo de configuración tnsnames.ora no existe en la ubicación especificada y, por lo tanto, se creará." },
      { "SQLNET_FILE_NOT_EXIST", "El archivo de configuración sqlnet.ora no existe en la ubicación especificada y, por lo tanto, se creará." },
      { "LISTENER_FILE_NO_PERMISSION", "El usuario especificado no tiene permisos de lectura o escritura en el archivo listener.ora." },
      { "TNSNAMES_FILE_NO_PERMISSION", "El usuario especificado no tiene permisos de lectura o escritura en el archivo tnsnames.ora." },
      { "SQLNET_FILE_NO_PERMISSION", "El usuario especificado no tiene permisos de lectura o escritura en el archivo sqlnet.ora." },
      { "LISTENER_ORACLE_HOME_INVALID_ERROR", "Se debe especificar una ubicación para el directorio raíz de Oracle de listener válida." },
      { "LSNRCTL_FILE_NOT_EXIST", "El ejecutable de lsnrctl no existe en el directorio bin del directorio raíz de Oracle especificado." },
      { "LSNRCTL_NO_EXECUTE_PERMISSION_FOR_USER", "El usuario especificado no tiene permiso de ejecución para la utilidad lsnrctl." },
      { "DATABASE_AREA_BLANK", "Se debe especificar un área de base de datos." },
      { "RECOVERY_AREA_BLANK", "Se debe especificar un área de recuperación de flash." },
      { "CUSTOMIZE_BUTTON_ERR_3", "Seleccione 'Usar Oracle Managed Files (OMF)' y haga clic en el botón 'Multiplexar Archivos Redo Log y Archivos de Control'." },
      { "SYS_PASSWORD_ERR", "Se debe especificar una contraseña SYS." },
      { "REPEAT_SYS_PASSWORD_ERR", "Se debe especificar una contraseña SYS de confirmación." },
      { "DBSNMP_PASSWORD_ERR", "Se debe especificar una contraseña DBSNMP." },
      { "REPEAT_DBSNMP_PASSWORD_ERR", "Se debe especificar una contraseña DBSNMP de confirmación." },
      { "SYSMAN_PASSWORD_ERR", "Se debe especificar una contraseña SYSMAN." },
      { "REPEAT_SYSMAN_PASSWORD_ERR", "Se debe especificar una contraseña SYSMAN de confirmación." },
      { "HTTP_PORT_ERR_1", "Se debe especificar un puerto HTTP." },
      { "HTTP_PORT_ERR_2", "El puerto HTTP especificado no es válido." },
      { "HTTP_PORT_ERR_3", "El puerto HTTP especificado ya se está utilizando." },
      { "WANT_TO_CONTINUE_OR_NOT", "Haga clic en 'Sí' para continuar o en 'No' y, a continuación, seleccione 'Personalizar' para realizar los cambios." },
      { "DATABASE_AREA_FILE_LOCATIONS_HEADER", "Área de Base de Datos" },
      { "RECOVERY_AREA_FILE_LOCATIONS_HEADER", "Área de Recuperación de Flash " },
      { "DESTINATION_OPTIONS_INSTRUCTION_2", "Especifique los dispositivos raw que se utilizarán para los archivos de base de datos. Los dispositivos raw ya deben estar configurados para cada archivo de datos, archivo temporal, archivo redo log y archivo de control." },
      { "CUSTOMIZE_INSTRUCTION_OMF", "Especifique las ubicaciones que se utilizarán para el área de base de datos y el área de recuperación de flash." },
      { "DATABASE_AREA_INSTRUCTION_OMF", "Especifique la ubicación donde se crearán archivos de datos, archivos temporales, archivos redo log y archivos de control." },
      { "MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE_OMF", "Oracle Enterprise Manager ({0}) - Personalizar Opciones de Destino: Multiplexar Archivos Redo Log y Archivos de Control" },
      { "MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER_OMF", "Personalizar Opciones de Destino: Multiplexar Archivos Redo Log y Archivos de Control" },
      { "NOT_SPECIFIED", "No Especificado" },
      { "SPECIFIED", "Especificado" },
      { "SPECIFY", "Especificar" },


      // Customize Options Page
      // ===================
      { "CUSTOMIZE_DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Opciones de Destino: Personalizar Opciones de Destino" },
      { "CUSTOMIZE_DESTINATION_OPTION_HEADER", "Opciones de Destino: Personalizar Opciones de Destino" },
      { "CUSTOMIZE_INSTRUCTION", "Anule las ubicaciones de los archivos de base de datos o edite los nombres de archivos y las ubicaciones a continuación." },
      { "DATAFILES_HEADER", "Archivos de Datos" },
      { "POPULATE_PROMPT", "Definir Ubicación para Todos los Archivos" },
      { "COL_NAME", "Nombre" },
      { "COL_VALUE", "Valor" },
      { "COL_STATUS", "Estado" },
      { "COL_SIZE", "Tamaño (MB)" },
      { "COL_TABLESPACE", "Tablespace" },
      { "SOURCE_NAME", "Nombre de Origen" },
      { "NEW_NAME", "Nombre de Destino" },
      { "COL_SIZE_KB", "Tamaño (KB)" },
      { "SOURCE_VALUE", "Valor de Origen" },
      { "NEW_VALUE", "Valor de Destino" },
      { "CONTROLFILES_HEADER", "Archivos de Control" },
      { "LOGFILES_HEADER", "Archivos Log" },
      { "COL_GROUP", "Grupo" },
      { "COL_MEMBER", "Miembro" },
      { "SOURCE_MEMBER", "Miembro Origen" },
      { "DEST_MEMBER", "Miembro Destino" },
      { "TEMPFILES_HEADER", "Archivos Temporales" },
      { "DIR_OBJ_HEADER", "Objetos de Directorio" },
      { "DIR_OBJ_NAME", "Nombre del Directorio" },
      { "SOURCE_DIR_OBJ_PATH", "Ruta de Acceso de Directorio de Origen" },
      { "DIR_OBJ_PATH", "Ruta de Acceso del Directorio de Destino" },
      { "SOURCE_DIR_OBJ_NAME", "Nombre del Directorio de Origen" },
      { "DEST_DIR_OBJ_NAME", "Nombre del Directorio de Destino" },
      { "EXTERNAL_FILE_HEADER", "Archivos Externos" },



      // Database Configuration section
      // ========================
      {"DESTINATION_CONFIGURATION_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Base de Datos: Configuración de la Base de Datos"},
      {"DESTINATION_CONFIGURATION_HEADER", "Clonar Base de Datos: Configuración de la Base de Datos"},

      // Mask Steps Page strings
      {"ADD_MASK_SCRIPT_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Base de Datos: Agregar Definiciones de Enmascaramiento"},

      // Archive Log Page strings
      { "ARCHIVED_LOG_HEADER", "Ubicaciones de Archive Log" },
      { "SEARCH_FOR_INIT_PARAMS", "Buscar Parámetros de Inicialización" },
      { "ARCHIVED_LOG_INSTRUCTION", "El siguiente juego de parámetros de inicialización para ubicaciones de archive log son específicas del host de origen y se modificarán con los valores especificados." },

      // Initialization Parameters Page strings
      { "INIT_PARAMETER_HEADER", "Modificación de Parámetros de Inicialización" },
      { "INIT_PARAMS_INSTRUCTION", "Los siguientes parámetros de inicialización son específicos del host de origen y se modificarán con los valores especificados." },

      // Network Configuration Files strings
      { "NETWORK_CONFIG_FILES_LOCATION_HEADER", "Ubicación del Archivo de Configuración de Red" },
      { "NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION", "Especifique la ubicación del archivo de configuración de red. Los archivos de configuración son: listener.ora, tnsnames.ora y sqlnet.ora. La función Clonar Base de Datos leerá estos archivos y, si es necesario, agregará información de configuración sobre la base de datos destino a los archivos listener.ora y tnsnames.ora." },
      { "NETWORK_CONFIG_FILES_LOCATION_LABEL", "Ubicación de Archivo de Configuración" },
      { "LISTENER_ORACLE_HOME_HEADER", "Directorio Raíz de Oracle de Listener" },
      { "LISTENER_ORACLE_HOME_INSTRUCTION", "Especifique la ruta de acceso del directorio raíz de Oracle del listener para el que se iniciará la base de datos clonada." },
      { "LISTENER_ORACLE_HOME_LABEL", "Directorio Raíz de Oracle de Listener" },

      // Database registration strings
      { "DATABASE_REGISTER_HEADER", "Registro de Base de Datos" },
      { "DATABASE_REGISTER_TEXT", "Registre esta base de datos como destino de Enterprise Manager controlado por el usuario DBSNMP" },
      { "DATABASE_REGISTER_PROMPT", "Nombre de la Base de Datos Destino" },
      { "REPEAT_PASSWORD_PROMPT", "Confirmar Contraseña" },

      // File validation messages
      //======================
      {"DEST_FILE_ERR", "No se pueden crear los siguientes archivos o directorios debido a los motivos especificados: "},
      {"DEST_FILE_INVALID", "Las ubicaciones de archivo o rutas de acceso de directorios no son válidas."},
      {"DEST_DIR_PERMISSION", "El usuario especificado no tiene los permisos de escritura necesarios para crear estos archivos o directorios."},
      {"DEST_FILE_OVER_WRITE_SOURCE", "Los siguientes archivos sobrescribirían los archivos de la base de datos origen: "},
      {"DEST_FILE_SIZE_TOO_LARGE", "El tamaño total de estos archivos es de {0} KB, lo cual excede el espacio disponible {1} KB en el volumen de disco especificado. "},
      {"DEST_FILE_DUPLICATE", "Estos nombres de archivo se utilizan para más de un archivo de la base de datos."},
      { "DEST_FILE_LOCATION_EMPTY", "Algunas ubicaciones de archivos de base de datos están vacías. Especifique ubicaciones para todos los archivos de base de datos."},
      { "DEST_FILE_INVALID_CHAR", "Estas ubicaciones de archivo o rutas de acceso de directorio contienen caracteres no válidos."},
      { "DATAFILE_IN_RECOVER_STATUS", "Estos archivos de datos están en estado RECUPERAR. Recupérelos ONLINE o póngalos OFFLINE antes de continuar."},
      {"LOCATIONS_INVALID", "Las siguientes ubicaciones no son válidas: "},
      {"LOCATIONS_DUPLICATE", "Estas ubicaciones son duplicados."},
      {"LOCATIONS_NOT_VALID", "Estos nombres de directorio no son válidos."},
      {"NOT_EXIST", "Estos elementos no existen."},
      {"NOT_RAW_DEVICE", "Estos no son dispositivos raw."},
      {"DEST_FILE_EXIST", "Los siguientes archivos ya existen y, por lo tanto, se sobrescribirán: "},
      {"DEST_FILE_WARN", "Examine los problemas especificados relacionados con los siguientes archivos: "},
      {"DEST_FILE_EXIST_MORE", "Estos archivos ya existen y, por lo tanto, se sobrescribirán. "},
      {"DEST_DIR_NEW", "Los directorios de estos archivos no existen y se crearán automáticamente. "},
      {"DIR_OBJ_PATH_NEW", "Las rutas de acceso de directorios de estos objetos de directorio no existen y se crearán automáticamente. "},
      {"RECOVERY_AREA_SIZE_WARN", "El tamaño del área de recuperación especificado es inferior al doble del tamaño de la base de datos. ¿Desea continuar?" },
      {"NO_SQL_SCRIPT_ERR","No se ha especificado ningún script SQL."},
      {"NO_SQL_SCRIPT_FILE_ERR","No se ha especificado ningún script SQL."},
      {"SCHEDULE_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Base de Datos: Planificar"},

      // Scheduled Page
      // ========================
      { "SCHEDULE_HEADER", "Clonar Base de Datos: Planificar" },
      { "SCHEDULE_INSTRUCTION", "Especifique un nombre y una descripción para el trabajo de clonación. Indique la fecha de inicio del trabajo." },
      { "JOB_HEADER", "Nombre del Trabajo y Descripción" },
      { "JOB_NAME_PROMPT", "Nombre del Trabajo" },
      { "DEFAULT_JOB_NAME_PREFIX", "BDClónica" },
      { "DATE_HEADER", "Planificación del Trabajo" },
      { "START_IMMEDIATELY", "Iniciar Inmediatamente" },
      { "CUSTOM_START", "Personalizar Hora de Inicio" },
      { "DATE_PROMPT", "Fecha de Inicio" },
      { "EXAMPLE", "Ejemplo: 10/15/2002" },
      { "START_TIME", "Hora de Inicio" },
      { "TIME_ZONE", "Zona Horaria" },
      { "JOB_NAME_EMPTY", "Se necesita un nombre de trabajo." },
      { "JOB_NAME_EXIST", "El nombre de trabajo especificado ya existe en el repositorio." },

      { "PROCESSING_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Base de Datos: Procesando" },
      { "PROCESSING_HEADER", "El trabajo Clonar Base de Datos se está ejecutando..." },
      { "PROCESSING_INSTRUCTION", "El trabajo Clonar Base de Datos se está ejecutando. Puede tardar unos minutos." },

      // Review Page
      // ===========
      { "REVIEW_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Base de Datos: Revisar" },
      { "REVIEW_HEADER", "Clonar Base de Datos: Revisar" },
      { "OVERVIEW_NEW_BS", "La base de datos {0} del host {1} se clonará en la base de datos {2} del host {3} en el directorio raíz de Oracle {4}." },
      { "OVERVIEW_EXISTING_BS", "La ubicación de la zona intermedia {0} del host {1} se utilizará para crear una base de datos clonada {2} en el host {3} en el directorio raíz de Oracle {4}." },
      { "SOURCE_TYPE", "Tipo de Origen" },
      { "DETAILS_HEADER", "Detalles" },
      { "JOB_NAME", "Nombre del Trabajo" },
      { "JOB_SCHEDULE", "Planificado" },
      { "IMMEDIATELY", "Inmediatamente" },
      { "REVIEW_SOURCE_HEADER", "Base de Datos Origen" },
      { "DATABASE_USERNAME", "Usuario de Base de Datos" },
      { "HOST_USERNAME", "Usuario de Host" },
      { "RETAIN_WORKING_DIRECTORY", "Mantener Zona Intermedia" },
      { "RESTART_DATABASE_INSTANCE", "Reiniciar Instancia de Base de Datos" },
      { "SWITCH_ARCHIVING_MODE", "Cambiar Modo de Archivado" },
      { "BACKUP_TYPE", "Tipo de Copia de Seguridad" },
      { "DB_ARCHIVE_MODE", "Modo de Archivado de Base de Datos" },
      { "LEVEL_ZERO_INC", "Base de Datos Completa o Nivel 0" },
      { "LEVEL_ONE_INC", "Completa/Nivel 0 e Incrementales" },
      { "BACKUP_ARCHIVE_MODE", "Modo de Archivado de Copia de Seguridad" },
      { "REVIEW_DESTINATION_HEADER", "Base de Datos Destino" },
      { "SHARE_SOURCE_WORKING_DIR", "Compartir Zona Intermedia de Origen" },
      { "INTER_INSTANCE_NETWORK", "Duplicado de RMAN" },
      { "COMPRESS_BACKUP_FILES_FOR_REVIEW", "Comprimir Archivos de Datos de Copia de Seguridad" },
      { "STORAGE_FILE_SYSTEM_OFA", "Sistema de Archivos - OFA" },
      { "STORAGE_FILE_SYSTEM_SAME_AS_SOURCE", "Sistema de Archivos - Igual que Origen" },
      { "STORAGE_FILE_SYSTEM_OMF", "Sistema de Archivos - OMF" },
      { "STORAGE_ASM_REVIEW", "Gestión Automática de Almacenamiento" },
      { "REVIEW_POST_CLONE_SCRIPT_PROMPT", "Script SQL Introducido por el Usuario" },
      { "REVIEW_JOB_HEADER", "Parámetros de Trabajo" },
      { "DATABASE_FILE_CREATION_DESCRIPTION", "Se crearán archivos de base de datos (archivos de datos, archivos de control, archivos log, archivos temporales) con {0} y se nombrarán con el método {1}. {2}" },

      { "DATABASE_FILE_CREATION_DESCRIPTION_1", "Se crearán archivos de base de datos (archivos de datos, archivos de control, archivos log, archivos temporales) con {0}. {1}" },
      { "DATABASE_FILE_CREATION_DESCRIPTION_OMF", "Los nombres de todos los archivos de base de datos se generarán con reglas de nomenclatura OMF de Oracle. Todos los archivos de datos y archivos temporales se crearán en el área de base de datos. Si se ha especificado alguna ubicación mediante Multiplexar Archivos Redo Log y Archivos de Control, se crearán archivos log y archivos de control en tales ubicaciones. De lo contrario, sólo se creará una copia de cada uno de ellos tanto en el área de base de datos como en el área de recuperación de flash."},
      { "DATABASE_FILE_CREATION_DESCRIPTION_ASM", "Los nombres de todos los archivos de base de datos se generarán con reglas de nomenclatura ASM de Oracle. Si se ha especificado alguna ubicación mediante Multiplexar Archivos Redo Log y Archivos de Control, se crearán archivos log y archivos de control en tales ubicaciones. De lo contrario, se crearán tanto en el área de base de datos como en el área de recuperación de flash."},
      { "RECOVERY_AREA_SIZE", "Tamaño del Área de Recuperación de Flash (MB)" },
      { "DATABASE_FILES_HEADER", "Ubicaciones de Archivos de Base de Datos Destino" },
      { "DATABASE_FILES_HEADER_1", "Almacenamiento en la Base de Datos" },
      { "VIEW_DATABASE_FILES_BUTTON_1", "Ver Archivos de Base de Datos Origen" },
      { "VIEW_DATABASE_FILES_BUTTON_2", "Ver Archivos Log y Archivos de Control de Origen" },
      { "SOURCE_DATAFILES_HEADER", "Archivos de Datos de Base de Datos Origen" },
      { "SOURCE_CONTROLFILES_HEADER", "Archivos de Control de Base de Datos Origen" },
      { "SOURCE_LOGFILES_HEADER", "Archivos Log de Base de Datos Origen" },
      { "SOURCE_TEMPFILES_HEADER", "Archivos Temporales de Base de Datos Origen" },
      { "VIEW_DATABASE_FILES_INSTRUCTION", "La base de datos origen contiene los siguientes archivos de datos, archivos temporales, archivos redo log y archivos de control." },
      { "VIEW_DATABASE_FILES_TITLE_1", "Oracle Enterprise Manager ({0}) - Revisar: Ver Archivos de Base de Datos Origen" },
      { "VIEW_DATABASE_FILES_TITLE_2", "Oracle Enterprise Manager ({0}) - Revisar: Ver Archivos Log y Archivos de Control de Origen" },
      { "VIEW_DATABASE_FILES_HEADER_1", "Revisar: Ver Archivos de Base de Datos Origen" },
      { "VIEW_DATABASE_FILES_HEADER_2", "Revisar: Ver Archivos Log y Archivos de Control de Origen" },


      // Submit Confirmation
      // ===================
      { "SUBMIT_CONFIRMATION_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Base de Datos: Confirmación" },
      { "SUBMIT_CONFIRMATION_HEADER", "Clonar Base de Datos: Confirmación" },
      { "SUBMIT_SUC_TITLETEXT", "Ejecución Correcta" },

      { "SUBMIT_SUC_MESSAGE", "La solicitud de clonación se ha ejecutado correctamente. Haga clic en 'Ver Estado' para ver el estado del trabajo de clonación. Haga clic en 'Aceptar' para terminar esta sesión." },
      { "SUBMIT_ERROR_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Base de Datos: Error" },
      { "SUBMIT_ERROR_HEADER", "Clonar Base de Datos: Error" },
      { "SUBMIT_FAIL", "Objeto bean de clonación no válido. Fallo al ejecutar." },

      { "UNSUPPORTED_FILE_PATH", "Se ha encontrado una ruta de acceso de archivo no soportada." },
      { "NO_TCP_LISTENER", "No se ha encontrado un listener con el protocolo TCP." },
      { "NO_LISTENER", "No se ha encontrado un listener del archivo de parámetros por defecto listener.ora." },
      { "CANNOT_FIND_FREE_PORT", "No se ha encontrado un puerto libre para el listener de la instancia de destino." },
      { "PLSQL_EXCEPTION_IN_REMOTE_OPS", "Se ha producido una excepción SQL durante la preparación del trabajo. Para diagnosticar el problema, defina el rastreo del script Perl de agente en modo de depuración y vuelva a intentar la operación." },

      //  Customer Script Page
      //  ====================
      { "CUSTOMER_SCRIPT_HEADER", "Script de Clonación Posterior" },
      { "CUSTOMER_RUN_SCRIPT_PROMPT", "Ejecutar Archivos de Comandos de Clonación Posterior" },
      { "CUSTOMER_SCRIPT_INSTRUCTION", "La base de datos clonada se puede personalizar mediante la ejecución del script SQL especificado. (El script se ejecutará como SYSDBA.)" },
      { "CUSTOMER_SCRIPT_HINT",  "Introduzca SQL o un nombre de script totalmente cualificado en el host de destino, por ejemplo, \"@script\"." },
      { "CUSTOMER_SCRIPT_EG",  "p.ej., seleccionar nombre de v$database;" },

      { "CUSTOMER_SCRIPT_LOV_PROMPT",  "Nombre del Script SQL" },
      { "CUSTOMER_SCRIPT_STORED",   "Ejecutar script SQL desde archivo" },
      { "CUSTOMER_SCRIPT_PROMPT",  "Script SQL" },
      { "CUSTOMER_SCRIPT_ENTERED", "Ejecutar el Script SQL Especificado en Área de Texto" },

      { "ADD", "Agregar" },
      { "REMOVE", "Eliminar" },
      { "SELECT_SCRIPTS", "Seleccionar Máscara" },
      { "NO_SCRIPTS_ADDED", "No se ha agregado ninguna definición de enmascaramiento" },
      { "NO_SCRIPTS_FOUND", "No se ha encontrado ninguna definición de enmascaramiento" },
      { "MASK_SCRIPT_PROMPT", "Ejecutar pasos de enmascaramiento después de clonar la base de datos" },
      { "MASK_SCRIPT_HEADER", "Definición de Enmascaramiento" },
      { "MASK_SCRIPT_INSTRUCTION", "Los pasos de enmascaramiento se pueden ejecutar si se desea para asegurar que la base de datos clonada se enmascara automáticamente." },
      { "SELECT_SCRIPT_NAME_INSTRUCTION", "Seleccione una o más definiciones de enmascaramiento para ejecutar después de clonar la base de datos. Sólo están listas para el enmascaramiento las definiciones que están completas." },
      { "SCRIPT_NAME", "Definición de Enmascaramiento" },
      { "SCRIPT_MODIFY_DATE", "Fecha de Creación" },
      { "HAS_MASK_SCRIPT",   "Listo para Enmascarar" },
      { "SELECT",  "Seleccionar" },
      { "MUST_SELECT_AT_LEAST_ONE", "Seleccione al menos una definición de enmascaramiento para esta operación." },
      { "ADD_MASK_DEFINITION_HEADER", "Agregar Definiciones de Enmascaramiento" },
      { "MASK_SCRIPT_START", "Iniciando enmascaramiento utilizando la definición: " },
      { "MASK_SCRIPT_END", "Enmascaramiento terminado utilizando la definición: " },
      { "SCRIPTS_NOT_READY_TO_MASK", "Algunas definiciones de enmascaramiento seleccionadas no están listas para enmascarar. Termine el asistente de definición de enmascaramiento y guárdelo antes de utilizarlo para clonarlo." },
      { "TRUE", "Verdadero" },
      { "FALSE",  "Falso" },
      { "ATLEAST_ONE_MASK", "Al menos se debe especificar una definición de enmascaramiento al ejecutar los pasos de enmascaramiento después de la clonación." },
      { "MASKING_IS_NOT_ENABLED", "No se realizará el enmascaramiento a menos que estén seleccionados los pasos de ejecución de enmascaramiento." },


      // Repeated keys, same values as above
      { "ERR_TITLE_TEXT", "Error" },
      { "INFO_TITLE_TEXT", "Información" },
      { "SQL_EXCEPTION_ERR", "Excepción SQL" },
      { "INTERNAL_ERR", "Error Interno" },

      // Multiplex redo logs and control files
      { "MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE", "Oracle Enterprise Manager ({0}) - Opciones de Destino: Mutiplexar Archivos Redo Log y Archivos de Control" },
      { "MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER", "Opciones de Destino: Mutiplexar Archivos Redo Log y Archivos de Control" },
      { "VIEW_REDOLOGS_CONTROLFILES_TITLE", "Oracle Enterprise Manager ({0}) - Mutiplexar Archivos Redo Log y Archivos de Control: Ver Archivos Redo Log y Archivos de Control" },
      { "MULTIPLEX_REDOLOGS_CONTROLFILES_INSTRUCTION", "Oracle recomienda que los archivos redo log y archivos de control se escriban en varias ubicaciones situadas en diferentes discos para proporcionar una mayor tolerancia ante fallos. Si especifica aquí una o más ubicaciones, los archivos redo log y los archivos de control se multiplexarán en estas ubicaciones. Si no especifica ninguna ubicación, estos archivos se multiplexarán en el área de base de datos y en el área de recuperación de flash." },
      { "RETURN_BUTTON_TEXT", "Volver" },
      { "VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION", "La base de datos origen contiene los siguientes archivos redo log y archivos de control." },

      // Customize Options Page and Destination Options Page using ASM
      // ===================
      { "CUSTOMIZE_DESTINATION_OPTIONS_TITLE_ASM", "Oracle Enterprise Manager ({0}) - Opciones de Destino: Personalizar Almacenamiento de Tablespaces" },
      { "CUSTOMIZE_DESTINATION_OPTION_HEADER_ASM", "Opciones de Destino: Personalizar Almacenamiento de Tablespaces" },
    };
}
