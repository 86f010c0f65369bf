/*
 * Supplies the Spanish user-interface text for a wizard that migrates a database's files to
 * Automatic Storage Management (ASM), keyed by the same constant names the rest of the program
 * looks up. Entries cover page titles, buttons, hints, validation errors, warnings and the e-mail
 * text sent while a migration job is suspended. The single table is handed to the standard
 * ListResourceBundle machinery through getContents, which turns the key/value rows into a lookup
 * map. Many values hold numbered placeholders such as {0} and {1} that the caller fills in, for
 * example with a host name, a disk group or a size in MB.
 */
package oracle.sysman.db.rsc.convert;

import java.util.ListResourceBundle;

/**
 * Because the class name ends in _es, ResourceBundle.getBundle can pick it for a Spanish locale
 * under the base name oracle.sysman.db.rsc.convert.ConvertMsg. ListResourceBundle gives it
 * getString and getObject, and both read from the map built from contents. Looking up a key that
 * is absent here, and in any parent bundle in the chain, throws MissingResourceException. Each row
 * must be a two-element array holding a String key and a non-null value. A null key or a null
 * value makes ListResourceBundle throw NullPointerException when it builds its map.
 */
public class ConvertMsg_es
  extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first builds its lookup table, and it reads every row in
   * array order. If a key appears twice, the later row replaces the earlier one in the map.
   * TARGET_IS_REPOSITORY is listed twice with identical text, so a lookup returns the same message
   * whichever row is kept. The order of the rows has no effect on lookups. The comment headings
   * inside the array only group the entries by wizard page.
   */
  public Object[][] getContents()
  {
    // Hands back the field itself rather than a copy, so the bundle and this object share one
    // array. A change made to a row before the bundle first builds its map would show up in the
    // lookups.
    return contents;
  }

  /**
   * Strings joined with + inside a row are compile-time constants, so each row still yields one
   * value string. Placeholder numbers must match the arguments the caller supplies.
   * DISKGROUP_SIZE_TOO_SMALL, for instance, expects four: the disk group, the required MB, the
   * available MB and the list of items. If a value is run through java.text.MessageFormat, a
   * single quote opens a quoted section, so a literal apostrophe has to be written twice. That is
   * why ''Continuar'' in ASM_TARGET_NOT_EXIST comes out as 'Continuar'.
   * RECOVERY_AREA_SIZE_WARN_ALL places three texts before its question. Each
   * RECOVERY_AREA_SIZE_WARN variant ends in a space, so sentences placed in those slots stay
   * separated.
   */
  public final Object[][] contents =
  {
  // Titles
   {"SOURCE_OPTIONS", "Opciones de Migración"},
   {"DESTINATION_OPTIONS", "Opciones de Almacenamiento"},
   {"SCHEDULE", "Planificar"},
   {"REVIEW", "Revisar"},

  // Buttons
   {"CANCEL_BUTTON_TEXT", "Cancelar"},
   {"CONTINUE_BUTTON", "Continuar"},
   {"SELECT_BUTTON_TEXT", "Seleccionar"},
   {"GO_BUTTON_TEXT", "Ir"},
   {"CUSTOMIZE_BUTTON_TEXT", "Personalizar"},
   {"MULTIPLEX_BUTTON_TEXT", "Multiplexar"},
   {"OK_BUTTON_TEXT", "Aceptar"},
   {"SUBMIT_BUTTON_TEXT", "Ejecutar Trabajo"},
   {"VIEW_STATUS_BUTTON_TEXT", "Ver Estado"},
   {"RETURN_BUTTON_TEXT", "Volver"},

  // Schedule page
  {"EMAIL_NOTIFY", "Notificar Suspensión por Correo Electrónico"},
  {"TO_EMAIL_IDS",  "Direcciones de Destino"},
  {"FROM_EMAIL_IDS",  "Dirección de Origen"},
  {"EMAIL_IDS_HINT",  "Puede especificar una lista separada por comas de direcciones de correo electrónico"},
  {"EMAIL_SUBJECT_WITH_SUSPEND", "Se cerrará la base de datos y el trabajo la reiniciará: "},
  {"EMAIL_SUBJECT_WITHOUT_SUSPEND", "Notificación de Estado de Base de Datos por Trabajo: "},
  {"EMAIL_MESSAGE_WITH_SUSPEND", "Se le informa/notifica que la base de datos está suspendida actualmente."},
  {"EMAIL_MESSAGE_WITHOUT_SUSPEND", "Se le informa/notifica que la base de datos no está suspendida y se está ejecutando correctamente."},

  {"EMAIL_ID_ERR_TITLE", "Dirección de Correo Electrónico no Válida "},
  {"EMAIL_ID_ERR_MESSAGE", "Compruebe la validez de la dirección de correo electrónico introducida."},
  {"FROM_EMAIL_IDS_ERR", "Compruebe la validez de la dirección de origen introducida."},
  {"TO_EMAIL_IDS_ERR", "Compruebe la validez de las direcciones de correo electrónico introducidas. "},

  // Review page
   {"REVIEW_TO_EMAIL_IDS", "Notificación por Correo Electrónico: Direcciones de Destino"},
  {"EMAIL_SUBJECT", "El trabajo Migrar Base de Datos a ASM se ha suspendido: {0}"},
  {"EMAIL_MESSAGE", "Los tablespaces seleccionados de la base de datos {0} en el host {1} se han movido a "+
   "Gestión Automática de Almacenamiento. Para completar el proceso de migración, se debe "+
   "cerrar y reiniciar la base de datos para cambiar al nuevo almacenamiento. La tarea {2} "+
   "está suspendida actualmente. Utilice el siguiente enlace para conectar a Enterprise "+
   "Manager y pulse el botón Reanudar en la página de estado del trabajo para continuar con "+
   "el proceso de migración."},

   // Source and destination options general info
   {"DATABASE", "Base de Datos"},
   {"ASM_INSTANCE_NAME_PROMPT", "Instancia de ASM"},
   {"HOST_PROMPT", "Host"},
   {"SEARCH", "Buscar"},
   {"RESULTS", "Resultados"},

   // Connect to Repository
   {"USERNAME_PROMPT", "Usuario"},
   {"PASSWORD_PROMPT", "Contraseña"},

  // Generic
   {"DESCRIPTION_PROMPT", "Descripción"},
   {"NAME_PROMPT", "Nombre"},
   {"GLOBAL_DB_NAME_PROMPT", "Nombre Único de Base de Datos"},
   {"DB_VERSION_PROMPT", "Versión de la Base de Datos"},
   {"OS_TYPE_PROMPT", "Sistema Operativo"},
   {"ORACLE_HOME_PROMPT", "Directorio Raíz de Oracle"},
   {"SID_PROMPT", "Nombre de la Instancia"},
   {"MB", "MB"},
   {"BACKUP_FILES", "Realizar Copia de Seguridad de Archivos"},
   {"YES", "Sí"},
   {"NO", "No"},
   {"LOGGED_IN_AS", "Conectado como"},
   {"NONE", "Ninguno"},
   {"ALL", "Todo"},
   {"ENABLED", "Activado"},
   {"DISABLED", "Desactivado"},
   {"ON", "Activado"},
   {"OFF", "Desactivado"},
   {"HOT", "En Línea"},
   {"COLD", "Fuera de Línea"},

  // Error, warning
   {"ERR_TITLE_TEXT", "Error"},
   {"ERR_MAIN_TEXT", "Examine y corrija los siguientes errores y, a continuación, vuelva a intentar la operación."},
   {"WARNING_TITLE_TEXT", "Oracle Enterprise Manager ({0}) - Migrar Base de Datos a ASM: Advertencia"},
   {"WARNING_HEADER_TEXT", "Migrar Base de Datos a ASM: Advertencia"},
   {"WARNING_MAIN_TEXT", "Examine las siguientes advertencias y continúe con la operación."},

   {"INFO_TITLE_TEXT", "Información"},
   {"INFO_MAIN_TEXT", "Examine la siguiente información y continúe con la operación."},

   {"INSUFFICIENT_SPACE_ERR", "Espacio en disco insuficiente."},
   {"HOST_USERNAME_ERR", "Se debe especificar un nombre de usuario de host."},
   {"HOST_PASSWORD_ERR", "Se debe especificar una contraseña de host."},
   {"SQL_EXCEPTION_ERR", "Excepción SQL"},
   {"REMOTE_OP_ERROR", "Error de Operación Remota"},

  // Popup error or warnings
   {"INVALID_REP", "Conexión al repositorio no válida"},
   {"INVALID_TGT", "Nombre de destino no válido."},
   {"INTERNAL_ERR", "Error Interno"},
   {"GENERAL_ERROR", "Error"},
   {"GENERAL_WARNING", "Advertencia"},
   {"EXCEPTION", "Excepción"},
   {"WANT_TO_CONTINUE", "¿Desea continuar?"},
   {"NO_WRITE_PERMISSION",
    "El usuario especificado no tiene permiso de escritura en la ubicación especificada."},
   {"NO_READ_PERMISSION",
    "El usuario especificado no tiene permiso de lectura en la ubicación especificada."},
   {"DIR_PATH_INVALID",
    "La ruta de acceso del directorio especificada no es válida para la plataforma de destino."},
   {"RESERVED_STRING_USED",
    "Esta aplicación reserva las cadenas ':::' y '###' y no se pueden utilizar."},
   {"RESERVED_STRING_USED_BY_SOURCE",
    "Está aplicación reserva las cadenas ':::' y '###' y no se pueden utilizar. "+
    "Haga clic en 'Personalizar' para realizar los cambios."},
   {"LOCATION_NOT_EXIST", "No existe la ubicación especificada."},
   {"DATABASE_NOT_OPEN",
    "La base de datos destino no está abierta. Debe estar abierta para ejecutar la función Migrar Base de Datos a ASM."},
   {"DATABASE_NOT_OPEN_STANDBY",
    "La base de datos destino es una base de datos física en espera en estado MONTADA. "+
    "La base de datos debe estar ABIERTA en modo de sólo lectura para continuar con la migración a ASM."},
   {"TARGET_IS_REPOSITORY",
    "La base de datos destino está gestionando el repositorio para Enterprise Manager. "+
    "Para ejecutar la función Migrar Base de Datos a ASM, la base de datos se debe "+
    "cerrar y reiniciar como parte de la operación de migración, lo que provocará la caída del servidor Web."},
   {"TARGET_IS_REPOSITORY",
    "La base de datos destino está gestionando el repositorio para Enterprise Manager. "+
    "Para ejecutar la función Migrar Base de Datos a ASM, la base de datos se debe "+
    "cerrar y reiniciar como parte de la operación de migración, lo que provocará la caída del servidor Web."},
   {"AGENT_VERSION",
    "El agente que gestiona el destino seleccionado no es compatible con Oracle Management Server."},
   {"DB_ROLE_STANDBY",
    "La base de datos destino es una base de datos en espera. "+
    "No se permite la migración de bases de datos en espera a ASM."},
   {"NO_ITEMS_FOUND", "(No se ha encontrado ningún elemento)"},

  // Starting page of convert wizard
   {"STARTING_PAGE_TITLE", "Oracle Enterprise Manager ({0}) - Migrar Base de Datos a ASM: Instancia de ASM"},
   {"STARTING_PAGE_HEADER", "Migrar Base de Datos a ASM: Instancia de ASM"},
   {"CREATE_ASM_INSTRUCTION",
    "Para migrar la base de datos seleccionada a Gestión Automática de Almacenamiento "+
    "(ASM), se debe crear una instancia de ASM. La instancia de ASM es necesaria para "+
    "configurar grupos de discos. Después de hacer clic en el botón 'Continuar', la "+
    "instancia de ASM se creará y se iniciará en el directorio raíz de Oracle de la base de datos."},
   {"ASM_TARGET_EXIST", ""},
   {"ASM_TARGET_NOT_EXIST",
    "Debe existir una instancia de ASM en el host {0} y debe estar gestionada como destino de "+
    "Enterprise Manager. Si ya existe la instancia de ASM, agréguela como destino de "+
    "Enterprise Manager proporcionando información de conexión y haciendo clic en el botón "+
    "''Continuar''. De lo contrario, haga clic en el enlace siguiente para crear una instancia "+
    "de ASM en este host y agregarla como destino de Enterprise Manager."},
   {"CONNECT_ASM_HEADER", "Conexión a Instancia de ASM"},
   {"CREATE_ASM_HEADER", "Crear Instancia de ASM"},
   {"SYS_USERNAME_PROMPT", "Usuario SYS"},
   {"SYS_PASSWORD_PROMPT", "Contraseña SYS"},
   {"CONFIRM_SYS_PASSWORD_PROMPT", "Confirmar Contraseña SYS"},
   {"DISK_STRING", "Cadena de Disco"},
   {"ADD_ASM_HEADER", "Agregar Instancia de ASM como Destino de Enterprise Manager"},
   {"ASM_TARGET_NAME", "Nombre del Destino"},
   {"ROLE", "Rol"},
   {"PORT", "Puerto"},
   {"SID", "SID"},
   {"ADD_ASM_TARGET_CONFIRMATION",
    "La instancia de ASM especificada ({0}) se ha agregado como destino de Enterprise Manager {1}."},

  // General info of convert wizard
   {"OVERVIEW_TITLE", "Visión General"},
   {"OVERVIEW_P1",
    "Gestión Automática de Almacenamiento (ASM) es un gestor de volumen y sistema de archivos "+
    "integrado para la base de datos Oracle. Evita que tenga que gestionar archivos y unidades de disco."},
   {"OVERVIEW_P1_1",
    "Enterprise Manager, mediante Recovery Manager (RMAN), automatiza el procedimiento de migración "+
    "de la base de datos a grupos de discos ASM. Es necesario cerrar la base de datos y volver a "+
    "iniciarla como parte del procedimiento de migración."},
  {"OVERVIEW_P1_2",
    "Opciones para minimizar el tiempo de inactividad durante la migración a ASM:"},
  {"OVERVIEW_P1_3",
    "Para bases de datos archive log, puede minimizar el tiempo de inactividad si selecciona "+
    "una opción que copiará los archivos de base de datos en línea y cambia al "+
    "almacenamiento de ASM durante el tiempo de inactividad. Se puede configurar el "+
    "trabajo de migración para que se suspenda antes de cambiar el almacenamiento; el "+
    "usuario puede reanudar el trabajo durante el tiempo de inactividad planificado."},
  {"OVERVIEW_P1_4",
    "Para conseguir el tiempo de inactividad (mínimo) óptimo, puede utilizar la creación en "+
    "espera de Data Guard para  migrar la base de datos y realizar un switchover durante "+
    "la ventana de inactividad planificada."},
  {"OVERVIEW_P1_5",
    "Siempre se recomienda tener una copia de seguridad de base de datos completa."},
  {"OVERVIEW_P1_6",
    "Para obtener más información, consulte el siguiente enlace."},
  {"OVERVIEW_P2",
    "Se recomienda leer el tema de ayuda {0} para obtener información sobre las opciones que "+
    "puede seleccionar y que afectarán al tiempo de inactividad de la base de datos."},
   {"OVERVIEW_P3",
    "Puede migrar archivos de base de datos, archivos relacionados con recuperaciones, "+
    "y el archivo de parámetros de inicialización persistente (spfile). "+
    "El trabajo Migrar Base de Datos a ASM utiliza RMAN para convertir la base de datos a ASM."},
   {"OVERVIEW_P2_0",
    "Introducción a la Migración de Bases de Datos a ASM"},
   {"OVERVIEW_P2_1",
    "Antes de utilizar esta herramienta, se debe configurar y ejecutar una instancia de "+
    "ASM en el host en el que reside la base de datos destino."},
   {"OVERVIEW_SOURCE",
    "Migrar Base de Datos a ASM utiliza RMAN para convertir almacenamiento de base de datos "+
    "a ASM. Para realizar el proceso de migración se necesitan una instancia de ASM y "+
    "grupos de discos configurados. Se pueden migrar los siguientes archivos:"},
   {"OVERVIEW_SOURCE1", "-- Archivos de bases de datos"},
   {"OVERVIEW_SOURCE2", "-- Archivos de área de recuperación de flash"},
   {"OVERVIEW_SOURCE3", "-- Archivo de parámetros de inicialización persistente (spfile)"},
   {"OVERVIEW_OPERATION",
    "La función Migrar Base de Datos a ASM realiza las siguientes operaciones:"},
   {"OVERVIEW_OPERATION1", "-- Modifica los parámetros de inicialización"},
   {"OVERVIEW_OPERATION2", "-- Restaura los archivos de control antiguos"},
   {"OVERVIEW_OPERATION3", "-- Realiza copias de seguridad de archivos de base de datos y las cambia para utilizarlas"},
   {"OVERVIEW_OPERATION4", "-- Migra los archivos log en línea y otros archivos en el área de recuperación de flash"},
   {"OVERVIEW_OPERATION5", "-- Abre la nueva base de datos con los mismos DBNAME, DBID y SID"},

   // Search and select: disk group
   {"SEARCH_SELECT_DISKGROUP", "Buscar y Seleccionar: Grupo de Discos"},
   {"SEARCH_INSTRUCTION",
    "Para buscar un elemento, introduzca una palabra en el campo de texto y haga clic en "+
    "el botón \"Ir\". Para consultar una lista de todos los elementos, limpie el recuadro "+
    "de búsqueda y haga clic en el botón \"Ir\"."},
   {"SEARCH_DISKGROUP", "Buscar Grupo de Discos"},
   {"DISK_GROUP_NAME", "Grupo de Discos"},
   {"STATE", "Estado"},
   {"REDUNDANCY", "Redundancia"},
   {"SIZE_MB", "Tamaño (MB)"},
   {"PHYSICAL_FREE", "Física Libre (MB)"},
   {"LOGICAL_FREE", "Lógica Libre (MB)"},
   {"NO_DISK_GROUP_SPECIFIED",
    "No se ha especificado ningún grupo de discos. Especifique un grupo de discos en el campo de texto."},
   {"DISK_GROUP_NOT_FOUND",
    "No se ha encontrado el grupo de discos especificado en la lista de grupos de discos gestionada por Oracle Enterprise Manager. Especifique un grupo de discos gestionado por Oracle Enterprise Manager."},
   {"VERIFY_ERROR", "Se ha producido un error inesperado. Compruebe la conexión al repositorio."},

  // Add ASM target
   {"ASM_TARGET_NAME_ERR", "Para agregar la instancia de ASM, se debe especificar un nombre de destino."},
   {"ASM_ORACLE_HOME_ERR", "Se debe especificar el directorio raíz de Oracle de la instancia de ASM."},
   {"ASM_PORT_ERR", "Se debe especificar el puerto para conectar a la instancia de ASM."},
   {"ASM_SID_ERR", "Se debe especificar el SID de la instancia de ASM."},
   {"ASM_CONN_ERR", "No se ha podido conectar a la instancia de ASM especificada."},
   {"ADD_ASM_TARGET_ERR",
    "No se ha podido agregar la instancia de ASM especificada como destino de Enterprise Manager."},

   // ASM and host configuration
   {"ASM_CONN_ERR_RAC",
    "No se han podido realizar conexiones a algunas instancias de ASM que gestionan instancias de bases de datos en ejecución, que es necesario para migrar la base de datos de cluster."},
   {"HOST_ASM_NUMBER_NOT_MATCH",
    "El número de instancias de base de datos en ejecución es mayor que el número de instancias de ASM disponibles."},
   {"HOST_ASM_NAME_NOT_MATCH",
    "Algunas instancias de base de datos en ejecución no están gestionadas por instancias de ASM en ejecución en el mismo host."},
   {"DG_BROKER_START_ON",
    "El parámetro de inicialización DG_BROKER_START está definido en TRUE, lo cual puede hacer que Migrar Base de Datos a ASM no funcione correctamente. Defina este parámetro en FALSE y continúe."},
   {"ASM_PORT_OUT_OF_RANGE",
    "El número de puerto especificado está fuera de rango. Los valores válidos de puerto están comprendidos entre 0 y 65535."},
   {"LARGE_POOL_SIZE_TOO_SMALL",
    "El parámetro de inicialización LARGE_POOL_SIZE tiene menos de {0} MB, lo que causará que RMAN falle durante la migración. Defina este parámetro en {1} MB o un valor superior."},

  // General info of source options
   {"SOURCE_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Migrar Base de Datos a ASM: Opciones de Migración"},
   {"SOURCE_OPTIONS_HEADER", "Migrar Base de Datos a ASM: Opciones de Migración"},
   {"SOURCE_OPTIONS_1_INSTRUCTION", "Especifique los archivos que se migrarán a Gestión Automática de Almacenamiento (ASM)."},
   {"SOURCE_OPTIONS_HEADER_1", "Archivos a Migrar"},
   {"DATABASE_FILES", "Archivos de Bases de Datos"},
   {"RECOVERY_AREA_FILES", "Archivos Relacionados con la Recuperación"},
   {"RECOVERY_AREA_FILES_HINT_0",
    "Incluye los archivos archive log y las copias de seguridad de base de datos en disco"},
   {"RECOVERY_AREA_FILES_HINT",
    "El espacio en disco mínimo necesario es {0} MB. Todos los archivos relacionados con la migración se migrarán al área de recuperación de flash. Los archivos de origen se suprimirán después de la migración."},
   {"RECOVERY_AREA_FILES_HINT_NO_ARCH",
    "El espacio en disco mínimo necesario es {0} MB. Todos los archivos relacionados con la recuperación, excepto los archivos archive log, se migrarán al área de recuperación de flash. Los archivos de origen se suprimirán en la migración."},
   {"SPFILE", "Archivo de Parámetros de Inicialización Persistente (spfile)"},
   {"ARCHIVE_LOGS_TO_BE_MIGRATED", "Archivos Archive Log a Suprimir"},
   {"DATABASE_FILES_HINT_ARCHIVELOG",
    "Incluye archivos de datos, archivos redo log y archivo de parámetros del servidor. Se cerrará y reiniciará la base de datos para realizar la migración."},
   {"DATABASE_FILES_HINT_NOARCHIVELOG",
    "Incluye archivos de datos, archivos de control, archivos redo log y archivo de parámetros del servidor. La base de datos se cerrará y reiniciará para realizar la migración. Como la base de datos está en modo NOARCHIVELOG, estará caída durante el trabajo de migración. Se realizará una migración fuera de línea. Si desea reducir el tiempo de inactividad, cambie la base de datos al modo ARCHIVELOG y ejecute esta aplicación a continuación."},
   {"DATABASE_FILES_HINT_ARCHIVELOG_DG",
    "Incluye archivos de datos, archivos de control, archivos redo log, archivo de parámetros del servidor y archivos de configuración de Data Guard Broker. La base de datos se cerrará y reiniciará para realizar la migración."},
   {"DATABASE_FILES_HINT_NOARCHIVELOG_DG",
    "Incluye archivos de datos, archivos de control, archivos redo log, archivo de parámetros del servidor y archivos de configuración de Data Guard Broker. La base de datos se cerrará y reiniciará para realizar la migración. Como la base de datos está en modo NOARCHIVELOG, estará caída durante el trabajo de migración. Se realizará una migración fuera de línea. Si desea reducir el tiempo de inactividad, cambie la base de datos al modo ARCHIVELOG y ejecute esta aplicación a continuación."},

   {"COLD_MIGRATION", "Offline: La base de datos permanecerá fuera de línea durante toda la operación de migración"},
   {"COLD_MIGRATION_HINT",
    "La base de datos estará caída durante el trabajo de migración. Se realizará una copia de la base de datos completa durante el período de inactividad."},
   {"HOT_MIGRATION", "Tiempo de Inactividad Mínimo: La copia de archivos a grupos de discos se realiza en línea. La base de datos permanecerá fuera de línea sólo al cambiar a almacenamiento de ASM"},
   {"HOT_MIGRATION_HINT",
    "Minimiza el tiempo de inactividad de la base de datos. La copia de la base de datos al almacenamiento de ASM, que ocupa la mayor parte del tiempo de la operación de migración, se realizará en línea. La base de datos estará caída durante sólo durante el cambio a almacenamiento de ASM, que es el último paso de la operación de migración."},
   {"SUSPEND_SWITCH_DATABASE", "Suspenda la operación y espere la confirmación antes de poner la base de datos fuera de línea "},
   {"SUSPEND_SWITCH_DATABASE_HINT",
    "Planifique la ventana de inactividad con esta opción. Puede reanudar la migración desde la página de estado del trabajo. Al reanudar, Enterprise Manager pondrá la base de datos fuera de línea para terminar la migración y volver a abrir la base de datos."},
   {"WORKING_DIR_LOCATION", "Ubicación del Directorio de Trabajo"},
   {"WORKING_DIR_LOCATION_HINT", "Se creará el subdirectorio {0} en esta ubicación, que necesita un espacio en disco de {1} MB."},

   {"INIT_ORA_PATH", "Archivo de Parámetros de Inicialización"},
   {"INIT_ORA_PATH_HINT", "La base de datos destino está utilizando este archivo que se modificará durante el proceso de migración."},
   {"PARALLELISM", "Paralelismo"},
   {"PARALLELIZE_FILE_COPY", "Crear un Paralelismo de Operaciones de Copia de Archivos"},
   {"DEGREE_OF_PARALLELISM", "Grado de Paralelismo"},
   {"PARALLELIZE_FILE_COPY_HINT",
    "Especifique el paralelismo para asignar varios canales RMAN para copiar archivos de Oracle. Según los recursos del sistema, esto puede facilitar la copia de archivos."},
   {"SOURCE_OPTIONS_HEADER_2", "Desechado de Base de Datos Origen"},
   {"DELETE_SOURCE_DATABASE", "Suprimir Archivos Correspondientes en Base de Datos Origen después de la Migración"},
  // Host credential
   {"SOURCE_HOST_CREDENTIAL_HEADER", "Credenciales de Host"},
   {"SOURCE_HOST_CREDENTIAL_INSTRUCTION", "Introduzca las credenciales del usuario propietario de la instalación del servidor de Oracle de base de datos."},
   {"SYSDBA_MEMBER_ERR", "El usuario especificado no es un miembro de DBA. El miembro de DBA es necesario ya que no está conectado a la base de datos en el rol SYSDBA."},
   {"SOURCE_HOST_CREDENTIAL_ERR", "El usuario especificado debe ser el propietario de la instalación del servidor de Oracle en la base de datos origen."},

  // init.ora path
   {"INIT_ORA_LOCATION_ERR", "El archivo de parámetros de inicialización especificado no existe."},
   {"INIT_ORA_PERMISSION_ERR", "El usuario especificado no tiene permiso de escritura en el archivo de parámetros de inicialización especificado."},

  // Errors
   {"ASM_PASSWORD_ERR", "Se debe especificar una contraseña de instancia de ASM."},
   {"INIT_FILE_ERR", "Se debe especificar un archivo de parámetros de inicialización ya que no se está utilizando SPFILE."},
   {"NO_MIGRATION_OPTION_ERR", "No se ha seleccionado ningún tipo de archivo para la migración. Especifique al menos un tipo de archivo."},
   {"ASM_CONNECTION_ERR", "No se ha podido conectar a la instancia de ASM gestionada."},
   {"WORK_LOCATION_NOT_EXIST", "La ruta de acceso especificada {0} no es válida."},
   {"WORK_LOCATION_PERMISSION_ERR", "El usuario especificado no tiene permiso de escritura en {0}."},
   {"WORK_LOCATION_UNIQUE_SUBDIR", "Se ha producido un error al buscar el subdirectorio único {0}."},
   {"INIT_FILE_NOT_EXIST", "El archivo de parámetros de inicialización especificado {0} no existe."},
   {"INIT_FILE_PERMISSION_ERR",
    "El usuario especificado no tiene permiso de escritura en la ubicación que contiene el archivo de parámetros de inicialización {0}."},
   {"WORK_LOCATION_SPACE_NOT_ENOUGH",
    "Se necesitan {0} MB de espacio libre temporal en la ubicación {1} para contener todos los logs en línea con fines de recuperación de operaciones en caso de fallo."},
   {"WORK_LOCATION_NOT_SPECIFIED", "Se debe especificar una ubicación de directorio de trabajo con fines de recuperación en caso de fallo."},
   {"ASM_CONNECTION_EXCEPTION_ADD_TARGET", "No se ha podido conectar al destino de ASM especificado: {0}."},
   {"ASM_CONNECTION_EXCEPTION_EXISTING_TARGET", "No se ha podido conectar al destino de ASM gestionado: {0}."},
   {"INVALID_PARALLELIZATION_DEGREE", "Especifique un grado de paralelismo válido."},
   {"LOGICAL_STANDBY_WARNING",
    "Como parte de la migración a ASM se borran y crean archivos del tablespace temporal. Esto generará un DDL que puede hacer que la aplicación de SQL pare en una base de datos lógica en espera. Para evitarlo, configure todas las bases de datos lógicas en espera para que se salten las sentencias ALTER TABLESPACE durante el proceso de migración a ASM. Haga clic en 'Sí' para continuar si ya ha configurado esta entrada de tabla de salto en todas las bases de datos lógicas en espera."},
   {"FSFO_ERROR",
    "Esta base de datos es un miembro de una configuración de Data Guard que tiene la operación de failover de inicio rápido activada. La operación de failover de inicio rápido debe estar desactivada para realizar la migración a ASM."},
   {"WORKING_DIR_LOCATION_NOT_EXIST_WARN",
    "La ubicación del directorio de trabajo especificada {0} no existe y se creará automáticamente. ¿Desea continuar?"},
   {"WORK_LOCATION_SUB_DIR_INVALID",
    "Ya existe el subdirectorio por defecto en el directorio de trabajo. Se creará un subdirectorio único {0}."},


   // General info of destination options
   {"DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Migrar Base de Datos a ASM: Opciones de Almacenamiento"},
   {"DESTINATION_OPTIONS_HEADER", "Migrar Base de Datos a ASM: Opciones de Almacenamiento"},
   {"DESTINATION_OPTIONS_INSTRUCTION_1", "Especifique los grupos de discos que se utilizarán para los archivos de base de datos y de recuperación."},
   {"DESTINATION_OPTIONS_INSTRUCTION_2", "Especifique los grupos de discos que se utilizarán para los archivos de la base de datos y/o los archivos relacionados con la recuperación."},
   {"DESTINATION_OPTIONS_INSTRUCTION_2_TIP", "Si necesita crear un grupo de discos nuevo o agregar discos "+
    "a un grupo existente, haga clic en Gestionar Grupos de Discos."},
   {"MANAGE_DISK_GROUPS", "Gestionar Grupos de Discos"},
   {"ADVANCED", "Avanzado"},

  // Locations of files
   {"DATABASE_FILE_LOCATIONS_HEADER", "Área de Base de Datos"},
   {"CONVERT_LOCATION_INSTRUCTION",
    "Especifique la ubicación donde se crearán archivos de datos, archivos temporales, "+
    "archivos redo log y archivos de control."},
   {"DATABASE_AREA_INSTRUCTION_TIP",
    "Configure los archivos redo log y archivos de control para que se creen en varias "+
    "ubicaciones al hacer clic en 'Multiplexar'. Si no se especifican varias ubicaciones, "+
    "estos archivos se crearán en el área de base de datos y en el área de recuperación de flash."},
   {"RECOVERY_AREA_INSTRUCTION_TIP",
    "Los archivos redo log y archivos de control se crearán en el área de base de datos "+
    "y en el área de recuperación de flash a menos que se especifiquen varias ubicaciones."},

   {"MULTIPLEX_HINT", "Estos archivos se crearán en el área de base de datos y en el área de "+
   "recuperación de flash a menos que se especifiquen varias ubicaciones."},
   {"LOCATION_INSTRUCTION",
      "Especifique la ubicación donde se crearán archivos de datos, archivos temporales, "+
      "archivos redo log y archivos de control."},
   {"LOCATION_INSTRUCTION_COLD",
      "Ya que la base de datos está en modo NOARCHIVELOG, se realizará una copia de seguridad "+
      "de la base de datos completa durante el período de interrupción. Si la base de datos "+
      "está en modo ARCHIVELOG, sólo se realizan una copia de seguridad y una recuperación de base "+
      "de datos incrementales, lo cual reduce el período de interrupción. Si se prefiere un período de "+
      "interrupción más corto, cambie la base de datos al modo ARCHIVELOG y continúe."},
   {"LOCATION_INSTRUCTION_HOT",
      "Ya que la base de datos está en modo ARCHIVELOG, se realizarán una copia de seguridad "+
      "y una recuperación de base de datos incrementales durante el período de inactividad. "+
      "Para facilitar una planificación del período de inactividad más precisa, seleccione la "+
      "opción 'Suspender Trabajo antes de Cambiar Base de Datos a ASM' para suspender el cierre de la base de datos."},

   {"TOTAL_SPACE_PROMPT", "Espacio Total en Disco Necesario"},
   {"DATABASE_FILE_LOC", "Área de Base de Datos"},
   {"SPFILE_LOCATION", "Ubicación de SPFILE"},
   {"MIGRATE_SPFILE", "Migrar Archivo de Parámetros del Servidor"},
   {"CREATE_SPFILE", "Crear SPFILE en Área de Base de Datos"},
   {"CONVERT_SPFILE_HINT", "La base de datos migrada utilizará este SPFILE."},
   {"DELETE_DATABASE_FILES", "Suprimir Archivos de Base de Datos Origen después de la Migración"},
   {"DELETE_DATABASE_FILES_HINT", "Se suprimirán archivos de la base de datos origen como parte del proceso de "+
    "migración y no se podrá recuperar la base de datos original."},

   {"TABLESPACE_STORAGE", "Ubicaciones de Almacenamiento de Tablespaces"},
   {"REDOLOG_CONTROLFILE_LOCATION",
    "Ubicaciones de Archivos Redo Log y Archivos de Control"},
   {"DEFAULT", "Valor por Defecto"},
   {"CUSTOMIZED", "Personalizado"},
   {"MULTIPLEXED", "Multiplexado"},
   {"APPLIED", "La personalización de ubicaciones de archivos de datos se ha aplicado correctamente."},
   {"REVERTED", "Se ha revertido la personalización de ubicaciones de archivos de datos."},
   {"CANCELLED", "Se ha cancelado la personalización de ubicaciones de archivos de datos."},
   {"MULTIPLEX_APPLIED", "Los valores de multiplexión de archivos redo log y archivos de control se han aplicado correctamente."},
   {"MULTIPLEX_CANCELLED", "Se han cancelado los valores de multiplexión de archivos redo log y archivos de control."},

  // Locations of recovery files
   {"RECOVERY_AREA_FILE_LOCATIONS_HEADER", "Área de Recuperación de Flash "},
   {"LOCATION_INSTRUCTION2",
   "Especifique la ubicación donde se crearán archivos relacionados con la "+
   "recuperación (archivos redo log archivados, archivos de copia de seguridad, etc.)."},

   {"RECOVERY_AREA_FILE_LOC", "Área de Recuperación de Flash "},
   {"CREATE_RECOVERY_AREA_AND_MIGRATE_FILES", "Configurar Área de Recuperación de Flash "+
    "y Migrar Archivos Relacionados con la Recuperación"},
   {"CREATE_RECOVERY_AREA_ONLY", "Configurar Área de Recuperación de Flash "+
    "sin Migrar Archivos Relacionados con la Recuperación"},
   {"CREATE_RECOVERY_AREA_ONLY_HINT", "El espacio en disco mínimo necesario es {0} MB."},
   {"CREATE_RECOVERY_AREA_SIZE", "Limite el espacio total utilizado por los archivos creados en el área de recuperación de flash. El valor por defecto es el mismo que el valor de la base de datos origen."},
   {"CREATE_RECOVERY_AREA_SIZE_1", "Limite el espacio total utilizado por los archivos creados en el área de recuperación de flash. El valor por defecto es dos veces el tamaño de la base de datos."},

   {"DF_DISKGROUP_ERR", "Se debe especificar un grupo de discos para contener los archivos de base de datos migrados."},
   {"RF_DISKGROUP_ERR", "Se debe especificar un grupo de discos para crear el área de recuperación de flash "+
    "y/o contener los archivos migrados."},
   {"DISKGROUP_NOT_ENOUGH_SPACE_ERR", "El grupo de discos especificado no tiene suficiente espacio lógico libre para contener los archivos."},
   {"DISKGROUP_INVALID_NAME", "El nombre del grupo de discos especificado no es válido."},
   {"NO_CONFIGURED_DISKGROUP", "No se ha encontrado ningún grupo de discos configurado."},
   {"DISKGROUP_NAME_INVALID", "Los siguientes nombres de grupos discos no son válidos: {0}."},
   {"DISKGROUP_SIZE_TOO_SMALL", "El espacio lógico libre necesario para el grupo de discos {0} es {1} MB. "+
    "Sin embargo, el espacio lógico libre disponible es {2} MB. "+
    "Se ha especificado que se almacenen los siguientes elementos en este grupo de discos: {3}."},
   {"CONVERT_SPFILE_ERROR", "No se ha encontrado un nombre único para el archivo SPFILE en el área de base de datos especificada."},
   {"CONVERT_DG_BROKER_FILE_ERROR", "No se ha encontrado un nombre único para los archivos de Data Guard Broker en el área de base de datos especificada."},
   {"DISKGROUP_DISMOUNTED_ERROR", "El grupo de discos especificado no está montado."},
   {"RECOVERY_AREA_SIZE_ERR",
    "El tamaño del área de recuperación debe ser un número entero positivo con un rango específico. "+
    "Consulte el documento de Oracle para obtener los valores aceptables."},
   {"WANT_TO_CONTINUE_OR_NOT", "Haga clic en 'Sí' para continuar o en 'No' y, a "+
    "continuación, seleccione 'Personalizar' para realizar los cambios."},
   {"RECOVERY_AREA_SIZE_WARN", "El tamaño del área de recuperación de flash especificado "+
   "para el grupo de discos {0} es inferior al doble del tamaño de la base de datos. "},
   {"RECOVERY_AREA_SIZE_WARN_1", "El espacio disponible en el grupo de discos {0} es inferior "+
   "al doble del tamaño de la base de datos. "},
   {"RECOVERY_AREA_SIZE_WARN_2", "El espacio disponible en el grupo de discos {0} es inferior "+
   "al tamaño del área de recuperación de flash especificado. "},
   {"RECOVERY_AREA_SIZE_WARN_3", "El tamaño del área de recuperación de flash especificado "+
   "para el grupo de discos {0} es inferior al doble del tamaño de la base de datos. "},
   {"RECOVERY_AREA_SIZE_WARN_ALL", "{0}{1}{2}¿Desea continuar?"},

  // Multiplex redo logs and control files
   {"MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE",
    "Oracle Enterprise Manager ({0}) - Opciones de Almacenamiento: Mutiplexar Archivos Redo Log y Archivos de Control"},
   {"MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER",
    "Opciones de Almacenamiento: Mutiplexar Archivos Redo Log y Archivos de Control"},
   {"MULTIPLEX_REDOLOGS_CONTROLFILES_INSTRUCTION",
   "Oracle recomienda que los archivos redo log y archivos de control se escriban en varias "+
   "ubicaciones situadas en diferentes discos para proporcionar una mayor tolerancia ante fallos. "+
   "Si especifica aquí una o más ubicaciones, los archivos redo log y los archivos de control se "+
   "multiplexarán en estas ubicaciones. Si no especifica ninguna ubicación, "+
   "estos archivos se multiplexarán en el área de base de datos y en el área de recuperación de flash."},

   {"MULTIPLEX_HEADER", "Multiplexar Archivos Redo Log y Archivos de Control"},
   {"LOCATION_1", "Ubicación 1"},
   {"LOCATION_2", "Ubicación 2"},
   {"LOCATION_3", "Ubicación 3"},
   {"LOCATION_4", "Ubicación 4"},
   {"LOCATION_5", "Ubicación 5"},

  // View redo logs and control files
   {"VIEW_REDOLOGS_CONTROLFILES_TITLE",
    "Oracle Enterprise Manager ({0}) - Opciones de Almacenamiento - Multiplexar Archivos "+
    "Redo Log y Archivos de Control: Ver Archivos Redo Log y Archivos de Control"},
   {"VIEW_REDOLOGS_CONTROLFILES_HEADER",
    "Multiplexar Archivos Redo Log y Archivos de Control: Ver Archivos Redo Log y Archivos de Control"},
    {"VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION",
    "La base de datos destino contiene los archivos redo log y archivos de control siguientes."},

   {"VIEW_REDOLOGS_CONTROLFILES", "Ver Archivos Redo Log y Archivos de Control"},
   {"VIEW_REDOLOGS_CONTROLFILES_INST_ON_MULTIPLEX",
    "Especifique hasta cinco ubicaciones diferentes en las que se crearán los archivos "+
    "redo log y los archivos de control. "+
    "Oracle recomienda que las ubicaciones se sitúen en diferentes discos para proporcionar una mayor tolerancia ante fallos."},
   {"VIEW_REDOLOGS_CONTROLFILES_INST_ON_MULTIPLEX_TIP", "Para determinar el número y "+
    "tamaño de los archivos implicados, haga clic en 'Ver Archivos Redo Log y Archivos de Control'."},

  // Customize storage location of datafiles
   {"CUSTOMIZE_DESTINATION_OPTIONS_TITLE",
    "Oracle Enterprise Manager ({0}) - Opciones de Almacenamiento: Personalizar "+
    "Almacenamiento de Tablespaces"},
   {"CUSTOMIZE_DESTINATION_OPTION_HEADER",
    "Opciones de Almacenamiento: Personalizar Almacenamiento de Tablespaces"},
   {"CUSTOMIZE_INSTRUCTION", "Sustituya el almacenamiento de todos los tablespaces o "+
    "seleccione un grupo de discos diferente para cada uno de los siguientes tablespaces."},
   {"CUSTOMIZE_DATAFILE_HEADER", "Personalizar Almacenamiento de Tablespaces"},
   {"DATAFILES_HEADER", "Tablespaces"},
   {"POPULATE_PROMPT", "Defina el almacenamiento para todos los tablespaces"},

    // Customize storage location of tablespace
   {"CUSTOMIZE_DESTINATION_OPTIONS_TITLE_ASM",
    "Oracle Enterprise Manager ({0}) - Opciones de Almacenamiento: Personalizar "+
    "Almacenamiento de Tablespaces"},
   {"CUSTOMIZE_DESTINATION_OPTION_HEADER_ASM",
    "Opciones de Almacenamiento: Personalizar Almacenamiento de Tablespaces"},
   {"CUSTOMIZE_INSTRUCTION_ASM", "Sustituya el almacenamiento de todos los tablespaces o "+
    "seleccione un grupo de discos diferente para cada uno de los siguientes tablespaces."},
   {"TABLESPACE_HEADER", "Tablespaces"},
   {"POPULATE_PROMPT_ASM", "Defina el almacenamiento para todos los tablespaces"},

  // Customize destination table info
   {"COL_NAME", "Nombre de Origen"},
   {"COL_TO_LOCATION", "A Ubicación"},
   {"COL_STATUS", "Estado"},
   {"COL_SIZE", "Tamaño (MB)"},
   {"COL_CONTENTS", "Tipo"},
   {"CONTROLFILES_HEADER", "Archivos de Control"},
   {"LOGFILES_HEADER", "Archivos Log"},
   {"COL_GROUP", "Grupo"},
   {"COL_MEMBER", "Miembro Origen"},
   {"TEMPFILES_HEADER", "Archivos Temporales"},

   {"DEST_FILE_ERR", "Las siguientes especificaciones de grupo de discos no son aceptables debido a los motivos especificados después de los nombres: "},
   {"DEST_FILE_INVALID", "Las ubicaciones de archivo o rutas de acceso de directorios no son válidas."},
   {"DEST_DIR_PERMISSION", "El usuario especificado no tiene los privilegios de escritura necesarios para crear estos archivos o directorios."},
   {"DEST_FILE_OVER_WRITE_SOURCE", "Los siguientes archivos sobrescribirían los archivos de la base de datos origen: "},
   {"DEST_FILE_SIZE_TOO_LARGE", "El tamaño total de estos archivos es de {0} KB, lo cual excede el espacio disponible {1} KB en el volumen de disco especificado. "},
   {"DEST_FILE_DUPLICATE", "Estos nombres de grupos de discos se utilizan para más de una ubicación multiplexada."},
   {"DEST_FILE_LOCATION_EMPTY", "El nombre de grupo de discos no puede estar vacío."},
   {"DEST_FILE_INVALID_CHAR", "Estas ubicaciones de archivo o rutas de acceso de directorio contienen caracteres no válidos."},
   {"DEST_FILE_DISMOUNTED", "No se han montado estos grupos de discos o no son válidos."},
   {"DEST_FILE_EXIST", "Los siguientes archivos ya existen y, por lo tanto, se sobrescribirán: "},
   {"DEST_FILE_WARN", "Examine los problemas especificados relacionados con los siguientes archivos: "},
   {"DEST_FILE_EXIST_MORE", "Estos archivos ya existen y, por lo tanto, se sobrescribirán. "},
   {"DEST_DIR_NEW", "Los directorios de estos archivos no existen y se crearán automáticamente. "},
   {"DIR_OBJ_PATH_NEW", "Las rutas de acceso de directorios de estos objetos de directorio no existen y se crearán automáticamente. "},

  // View recovery files
   {"VIEW_RECOVERY_RELATED_FILES_TITLE",
    "Oracle Enterprise Manager ({0}) - Opciones de Almacenamiento: Ver Archivos "+
    "Relacionados con la Recuperación"},
   {"VIEW_RECOVERY_RELATED_FILES_HEADER",
    "Opciones de  Almacenamiento: Ver Archivos Relacionados con la Recuperación"},
   {"VIEW_RECOVERY_RELATED_FILES_INSTRUCTION", "La base de datos destino tiene acceso a los siguientes archivos relacionados con la recuperación. Si se selecciona la opción "+
    "'Configurar Área de Recuperación de Flash y Migrar Archivos Relacionados con la Recuperación', se migrarán estos archivos a ASM."},
   {"VIEW_RECOVERY_RELATED_FILES", "Ver Archivos Relacionados con la Recuperación"},
   {"TYPE", "Tipo"},
   {"TYPE_ARCHIVED_LOG", "Archive Log"},
   {"TYPE_BACKUP_PIECE", "Parte de Copia de Seguridad"},
   {"TYPE_DATAFILE_COPY", "Copia de Archivos de Datos"},
   {"TYPE_CONTROLFILE_COPY", "Copia de Archivo de Control"},

  // Migrate different archive logs
   {"MIGRATE_DIFFERENT_ARCHIVE_LOGS_TITLE",
    "Oracle Enterprise Manager ({0}) - Opciones de  Almacenamiento: "+
    "Migrar Archivos Archive Log Diferentes"},
   {"MIGRATE_DIFFERENT_ARCHIVE_LOGS_HEADER",
    "Opciones de  Almacenamiento: Migrar Archivos Archive Log Diferentes"},
   {"MIGRATE_DIFFERENT_ARCHIVE_LOGS_INSTRUCTION", "Se recomienda que los archivos redo log en línea y los archivos de control se escriban en varias ubicaciones situadas en diferentes discos para proporcionar una mayor tolerancia ante fallos."},

   {"ARCHIVE_LOGS_HEADER", "Migrar Archivos Archive Log Diferentes"},
   {"ARCHIVE_LOGS_NAME", "Nombre"},
   {"ARCHIVE_LOGS_VALUE", "Valor"},

   // Schedule information
   {"SCHEDULE_TITLE", "Oracle Enterprise Manager ({0}) - Migrar Base de Datos a ASM: Planificar"},
   {"SCHEDULE_HEADER", "Migrar Base de Datos a ASM: Planificar"},
   {"SCHEDULE_INSTRUCTION",
    "Especifique un nombre y una descripción para el trabajo de migración. "+
    "Especifique una fecha para iniciar el trabajo."},

   {"JOB_HEADER", "Nombre del Trabajo y Descripción"},
   {"JOB_NAME_PROMPT", "Nombre del Trabajo"},
   {"DEFAULT_JOB_NAME_PREFIX", "ASMMigrate"},
   {"JOB_NAME_EMPTY", "Se necesita un nombre de trabajo."},
   {"JOB_NAME_EXIST", "El nombre de trabajo especificado ya existe en el repositorio."},

   // Review page
   {"REVIEW_TITLE", "Oracle Enterprise Manager ({0}) - Migrar Base de Datos a ASM: Revisar"},
   {"REVIEW_HEADER", "Migrar Base de Datos a ASM: Revisar"},
   {"OVERVIEW_NEW_BS",
    "La base de datos {0} del host {1} se migrará a Gestión Automática de Almacenamiento en el directorio raíz de Oracle {2}."},
   {"DETAILS_HEADER", "Tablespaces y Archivos a Migrar"},
   {"DATABASE_CONFIGURATION_HEADER", "Configuración de la Base de Datos"},
   {"MIGRATION_SPECIFICATION_HEADER", "Especificación de Migración"},
   {"JOB_NAME", "Nombre del Trabajo"},
   {"JOB_SCHEDULE", "Planificado"},
   {"IMMEDIATELY", "Inmediatamente"},
   {"REVIEW_SOURCE_HEADER", "Base de Datos Origen"},
   {"DATABASE_USERNAME", "Usuario de Base de Datos"},
   {"HOST_USERNAME", "Usuario de Host"},

   {"MIGRATE_RECOVERY_FILES", "Migrar Archivos Relacionados con la Recuperación"},
   {"RECOVERY_FILES", "Archivos Relacionados con la Recuperación"},
   {"RECOVERY_AREA_SIZE", "Tamaño del Área de Recuperación de Flash (MB)"},
   {"TEMP_LOG_LOCATION", "Directorio de Trabajo"},
   {"UNIQUE_SPFILE_NAME", "SPFILE a Crear"},
   {"BLOCK_CHANGE_TRACKING", "Seguimiento de Cambios de Bloque"},
   {"FLASHBACK_DATABASE", "Flashback de Base de Datos"},
   {"ARCHIVING_MODE", "Modo de Archivado"},
   {"MIGRATION_TYPE", "Tipo de Migración"},
   {"MIGRATE_ARCHIVED_LOGS", "Migrar Archivos Archive Log al Área de Recuperación de Flash"},

  // Submit confirmation and errors
   {"SUBMIT_CONFIRMATION_TITLE",
    "Oracle Enterprise Manager ({0}) - Migrar Base de Datos a ASM: Confirmación"},
   {"SUBMIT_CONFIRMATION_HEADER", "Migrar Base de Datos a ASM: Confirmación"},
   {"SUBMIT_SUC_TITLETEXT", "Ejecución Correcta"},
   {"SUBMIT_SUC_MESSAGE", "La solicitud de migración se ha ejecutado correctamente. "+
    "Haga clic en ''Ver Estado'' para ver el estado del trabajo de migración. "+
    "Haga clic en ''Aceptar'' para terminar esta sesión. {0}"},
   {"SUBMIT_SUC_MESSAGE_1", "Debido a que la base de datos destino está gestionando "+
    "el repositorio para Enterprise Manager, no podrá ver el estado del trabajo ni "+
    "realizar operaciones de Enterprise Manager durante el tiempo de inactividad de la "+
    "base de datos. Para comprobar el proceso de migración del trabajo durante el tiempo "+
    "de inactividad de la base de datos, puede ver los archivos log en el directorio "+
    "de trabajo especificado."},
   {"SUBMIT_ERROR_TITLE",
    "Oracle Enterprise Manager ({0}) - Migrar Base de Datos a ASM: Error"},
   {"SUBMIT_ERROR_HEADER", "Migrar Base de Datos a ASM: Error"},
   {"SUBMIT_FAIL", "Objeto bean de migración no válido. Fallo al ejecutar."},
   {"UNSUPPORTED_FILE_PATH", "Se ha encontrado una ruta de acceso de archivo no soportada."},
   {"PLSQL_EXCEPTION_IN_REMOTE_OPS",
    "Se ha producido una excepción SQL o PL/SQL durante las operaciones remotas. "+
    "Defina el rastreo del script Perl en modo de depuración para el agente de Enterprise "+
    "Manager (emagent_perl.trc) en el host de origen para ver los detalles."}
  };
}
