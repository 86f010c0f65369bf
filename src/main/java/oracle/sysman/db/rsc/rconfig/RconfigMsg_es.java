/*
 * Supplies the Spanish text for wizards that convert a single-instance database to a cluster
 * database and that add or delete cluster database instances. The text is stored as key/value
 * pairs and served through the standard ResourceBundle mechanism. Callers look up a message by its
 * key string, and the class answers with the Spanish value held in one static table. Nothing is
 * computed at run time: each value is a compile-time string constant, and any {0} placeholders are
 * left for the caller to fill. Keys missing here fall back to whatever parent bundle
 * ResourceBundle.getBundle links in.
 */
package oracle.sysman.db.rsc.rconfig;

import java.util.ListResourceBundle;

/**
 * Because the class name ends in _es, ResourceBundle.getBundle can select it for a
 * Spanish-language locale when given the base name without the suffix. Renaming the class or
 * moving its package breaks that match silently, and lookups then fall back to another bundle.
 * Lookup is by exact, case-sensitive key. A key spelled differently here than in the caller yields
 * a MissingResourceException from getString, or the parent bundle's text, instead of the Spanish
 * value.
 */
public class RconfigMsg_es extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this method to build its key-to-value map, and it does so lazily on
	 * the first lookup rather than in the constructor. Every entry must therefore be a two-element
	 * row with a non-null String key and a non-null value. Otherwise that first lookup, not
	 * construction, fails with an exception such as NullPointerException or ClassCastException.
	 */
	@Override
    public Object[][] getContents() {
		// Returns the shared static array itself, not a copy, so every bundle instance of this
		// class builds its map from the same rows. When a key occurs in more than one row, the
		// later row overwrites the earlier one in the map. INSTANCE_NAME_DELETE appears twice with
		// identical text, so lookups give the same answer either way. Editing only its first
		// occurrence, though, would have no visible effect.
		return contents;
    }

	/**
	 * Each row pairs a key with its Spanish text, and row order matters only for repeated keys.
	 * Pieces joined with + become one constant exactly as written, so spacing at each join counts:
	 * in RCONVERT_INTRO, "los" plus " pasos" reads "los pasos" only because the second piece
	 * starts with a space. Leading spaces and \n, as in ASM_CREDENTIALS_RCONVERT, are returned as
	 * part of the text. LSNR_EXIST_TIP, DATA_EXIST_TIP and RECOVERY_EXIST_TIP hold a {0} slot.
	 * java.text.MessageFormat treats single quotes as quoting characters, so passing
	 * ASM_DG_ERROR_TEXT through it would drop the quotes around '+', while getString returns them
	 * unchanged.
	 */
	static final Object[][] contents = {

		// Intros
		{"RCONVERT_INTRO", " Este asistente le guiará a través de los"+
				" pasos necesarios para convertir una base de datos de instancia única a una base de datos de cluster. Este proceso"+
				" configurará el almacenamiento compartido, agregará listeners e instancias de bases de datos y configurará destinos relacionados en"+
				" Enterprise Manager. En cada paso se realizan comprobaciones para asegurarse de que se cumplen todos"+
				" los requisitos para ejecutar correctamente el procedimiento de conversión."},
		{"ADD_INTRO", " Este asistente le guiará a través de los pasos necesarios para agregar una instancia de base de datos a la"+
				" base de datos de cluster. Este proceso extenderá el listener y ASM (si es aplicable) al host agregado. En cada paso se"+
				" realizan comprobaciones para asegurarse de que se cumplen todos los requisitos para agregar correctamente la instancia de base de datos."},
		{"DELETE_INTRO", "Este asistente le guiará a través de los pasos necesarios para suprimir una instancia de base de datos"+
				" de una base de datos de cluster. En cada paso se realizan comprobaciones para asegurarse de que"+
				" se cumplen todos los requisitos para suprimir correctamente la instancia de base de datos."},

		// Wizard titles
		{"RCONVERT_WIZARD", "Asistente de Conversión de Base de Datos de Cluster"},
		{"ADD_WIZARD", "Asistente de Adición de Instancias de Base de Datos"},
		{"DELETE_WIZARD", "Asistente de Supresión de Instancias de Base de Datos"},

		// Wizard steps
		{"SPECIFY_CREDENTIALS", "Credenciales de Cluster"},
		{"HOST_SELECTION", "Hosts"},
		{"OPTIONS", "Opciones"},
		{"SPECIFY_SHARED_STORAGE", "Almacenamiento Compartido"},
		{"SINGLE_HOST_SELECTION", "Host"},
		{"INSTANCE_SELECTION", "Instancia de Base de Datos"},
		{"REVIEW", "Revisar"},

		// Specific names for RCONVERT Wizard steps
		{"SPECIFY_CREDENTIALS_CONVERT", "Convertir a Base de Datos de Cluster: Credenciales de Cluster"},
		{"HOST_SELECTION_CONVERT", "Convertir a Base de Datos de Cluster: Hosts"},
		{"OPTIONS_CONVERT", "Convertir a Base de Datos de Cluster: Opciones"},
		{"SPECIFY_SHARED_STORAGE_CONVERT", "Convertir a Base de Datos de Cluster: Almacenamiento Compartido"},
		{"REVIEW_CONVERT", "Convertir a Base de Datos de Cluster: Revisar"},

		// Specific names for ADD Wizard steps
		{"SPECIFY_CREDENTIALS_ADD", "Agregar Instancia: Credenciales de Cluster"},
		{"HOST_SELECTION_ADD", "Agregar Instancia: Host"},
		{"REVIEW_ADD", "Agregar Instancia: Revisar"},

		// Specific names for DELETE Wizard steps
		{"SPECIFY_CREDENTIALS_DELETE", "Suprimir Instancia: Credenciales de Cluster"},
		{"HOST_SELECTION_DELETE", "Suprimir Instancia: Instancia de Base de Datos"},
		{"REVIEW_DELETE", "Suprimir Instancia: Revisar"},

		// prompts
		{"NEW_INST_NAME", "Nombre de Instancia de Base de Datos que Desea Agregar"},

		// Error messages
		{"STANDBY_NOT_SUPPORTED", "Las bases de datos en espera no están soportadas."},
		{"DATABASE_ALREADY_RAC", "Esta base de datos ya es una base de datos de cluster. No es necesaria la conversión."},
		{"VERSION_NOT_SUPPORTED", "Sólo se soportan las bases de datos de la versión 10gR2 o superior."},
		{"PERFORM_BACKUP", "Realizar Copia de Seguridad"},
		{"PERFORM_BACKUP_TEXT", "Se recomienda realizar una copia de seguridad de la base de datos completa antes de intentar llevar a cabo la conversión."},
		{"NOT_CLUSTER", "Este host no forma parte de un cluster. La operación de conversión sólo está soportada en hosts de clusters."},
		{"INSTANCE_NAME_ERROR", "El nombre de la instancia de base de datos tiene un error"},
		{"INSTANCE_NAME_EMPTY", "El nombre de la instancia de base de datos no puede ser nulo. Especifique el nombre de la nueva instancia que desea agregar."},
		{"HOST_CREDENTIALS", "Credenciales de Cluster"},
		{"HOST_USERNAME", "Nombre de Usuario del Cluster"},
		{"OS_CREDENTIALS_RCONVERT", "Introduzca las credenciales de host para el propietario de la instalación del directorio raíz de Oracle en el que se van a configurar las instancias de base de datos de cluster."},
		{"OS_CREDENTIALS_ADD_DELETE", "Introduzca las credenciales de cluster para el propietario de la instalación del directorio raíz de Oracle desde el que se ejecutan las instancias de base de datos de cluster."},
		{"ASM_USERNAME", "Usuario de ASM"},
		{"ASM_CREDENTIALS", "Credenciales de ASM"},
		{"ASM_CREDENTIALS_RCONVERT", "\nIntroduzca las credenciales del usuario SYSDBA que ejecuta la instancia de ASM.\n\n"},
		{"HOST_SELECTION_INTRO_RCONVERT", "Seleccione los hosts en los que desea ejecutar las instancias de base de datos de cluster. "+
				"La siguiente tabla muestra todos los hosts del cluster junto con información sobre si se ha instalado el software de base de datos aplicable en el directorio raíz de Oracle de destino."},
		{"HOST_SELECTION_INTRO_ADD", "\nLos hosts de la siguiente lista tienen instalado el software de base de datos y están actualmente configurados para este cluster. "+
				"Seleccione un host al que desea agregar una instancia de base de datos. Este host debe tener acceso al almacenamiento compartido utilizado por esta base de datos."},
		{"HOST_SELECTION_INTRO_DELETE", "\nLas instancias de base de datos de la siguiente lista forman parte actualmente de esta base de datos de cluster. "+
				"Seleccione la instancia de base de datos que desea suprimir. Se suprimirán todos los archivos "+
				"relacionados con esta instancia de base de datos."},
		{"HOST_NAME", "Host"},
		{"IS_SOFTWARE_INSTALLED", "Software de Base de Datos Instalado"},
		{"STATUS", "Estado"},
		{"SELECT", "Seleccionar"},
		{"HOST_SELECTION_ERROR", "Error de Selección de Host"},
		{"INSTANCE_SELECTION_ERROR", "Error de Selección de Instancia de Base de Datos"},
		{"NO_HOST_SELECTED", "Se debe seleccionar al menos un host."},
		{"LOCALHOST_NOT_SELECTED", "Se debe seleccionar el host local."},

		{"LISTENER_CONFIGURED", "Todos los nodos tienen el listener en ejecución. Puede utilizar el listener existente o crear uno nuevo en "+
				"todos los nodos del cluster. La base de datos de cluster se registrará con nuevos listeners en cada host."},
		{"CONFIGURE_LISTENER", "Se debe configurar un listener para la base de datos de cluster. Especifique un número de puerto para el nuevo listener."},
		{"LSNR_EXIST_TIP", "Esta opción configura el listener en el puerto {0} de los hosts que no tienen listener."},
		{"LSNR_NEW_TIP", "Esta opción crea listeners en el puerto especificado de todos los hosts donde se crearán instancias de base de datos."},
		{"DATA_EXIST_TIP", "Esta opción utiliza el almacenamiento existente para los archivos de base de datos {0}"},
		{"DATA_NEW_TIP", "Esta opción creará un nuevo almacenamiento copiando los archivos de base de datos de la ubicación actual."},
		{"RECOVERY_EXIST_TIP", "Esta opción utiliza un almacenamiento existente para archivos de recuperación de flash en {0}"},
		{"RECOVERY_NEW_TIP", "Esta opción creará un nuevo almacenamiento copiando archivos de recuperación de flash de la ubicación actual."},
		{"LISTENER_CONFIG_INTRO", "Seleccione una opción de configuración del listener. Puede utilizar listeners existentes o crear nuevos. "+
				"Si selecciona la opción del listener existente, Oracle extenderá el listener a los hosts donde aún no esté configurado."},
		{"LSNR_EXISTING", "Usar Listener Existente"},
		{"LSNR_NEW", "Crear Nuevo Listener"},
		{"LISTENER_PORT", "Puerto del Listener"},
		{"INSTANCE_PREFIX", "Prefijo para Instancias de Base de Datos de Cluster"},
		{"INSTANCE_PREFIX_INTRO", "\nEspecifique el prefijo que desea utilizar para asignar un nombre a las instancias de la base de datos de cluster. El número de la instancia se concatenará a este prefijo."},
		{"LISTENER_PORT_ERROR", "Error de Puerto del Listener"},
		{"INVALID_LISTENER_PORT", "Puerto de Listener no Válido"},
		{"INSTANCE_PREFIX_ERROR", "Error de Prefijo de Instancia"},
		{"INSTANCE_PREFIX_EMPTY", "El prefijo de la instancia está vacío."},
		{"SPECIFY_SHARED_STORAGE_INTRO_DATA_NOT_SH", "\nNo se puede acceder a los archivos de la base de datos actual desde todos los nodos. Especifique una nueva ubicación de almacenamiento compartido en la que desea que se copien estos archivos."},
		{"SPECIFY_SHARED_STORAGE_INTRO_DATA", "Los archivos de la base de datos actual están ubicados en un almacenamiento compartido. Puede utilizar los archivos de la base de datos existente para la base de datos de cluster o especificar una ubicación distinta, de forma que se copien los archivos de la base de datos actual y, a continuación, se utilicen para la base de datos de cluster. Al seleccionar esta opción, se configurará el almacenamiento para que utilice Oracle Managed Files (OMF), utilizando el nuevo directorio como área de base de datos."},
		{"SPECIFY_SHARED_STORAGE_INTRO_RECOVERY_NOT_SH", "\nNo se puede acceder al almacenamiento actual del área de recuperación de flash desde todos los hosts. Especifique un almacenamiento compartido al que se pueda acceder desde todos los hosts. El área de recuperación de flash para la base de datos de cluster se creará en esta ubicación."},
		{"SPECIFY_SHARED_STORAGE_INTRO_RECOVERY", "Se puede acceder al almacenamiento actual del área de recuperación de flash desde todos los hosts. Puede utilizar el área de recuperación de flash existente para la base de datos de cluster o especificar una ubicación distinta, de forma que se copien los archivos de recuperación actuales y, a continuación, se utilicen para la base de datos de cluster. Al seleccionar esta opción, se configurará el almacenamiento para que utilice Oracle Managed Files (OMF), utilizando el nuevo directorio como área de recuperación de flash."},
		{"DBAREA_EXISTING", "Usar Archivos de Base de Datos Existente"},
		{"DBAREA_NEW", "Especificar Nueva Ubicación"},
		{"DATABASE_AREA", "Área de Base de Datos"},
		{"RECOVERY_AREA_EXISTING", "Usar Área de Recuperación de Flash Existente"},
		{"RECOVERY_AREA_NEW", "Crear Nueva Área de Recuperación de Flash"},
		{"RECOVERY_AREA", "Área de Recuperación de Flash "},
		{"DATABASE_AREA_ERROR", "Error de Área de Base de Datos"},
		{"DATABASE_AREA_ERROR_TEXT", "Se debe proporcionar un área de base de datos."},
		{"ASM_DG_ERROR_TEXT", "\nLa base de datos actual utiliza un almacenamiento de ASM. Especifique un nombre de grupo de discos válido que empiece por '+'."},

		{"RECOVERY_AREA_ERROR", "Error al especificar el área de recuperación de flash"},
		{"RECOVERY_AREA_ERROR_TEXT", "Se debe proporcionar un área de recuperación de flash."},
		{"RCONVERT_HOSTS", "Hosts"},
		{"RCONVERT_INSTANCE_PREFIX", "Prefijo para Instancias de Base de Datos de Cluster"},
		{"RCONVERT_DATABASE_AREA", "Almacenamiento para Archivos de Bases de Datos"},
		{"RCONVERT_RECOVERY_AREA", "Almacenamiento para Área de Recuperación de Flash"},
		{"ADD_NODE_NAME", "Host"},
		{"INSTANCE_NAME_ADD", "Nombre de la instancia de base de datos de cluster"},
		{"INSTANCE_NAME_DELETE", "Se está suprimiendo la instancia de base de datos"},
		{"DELETE_NODE_NAME", "Host"},
		{"FINISH", "Terminar"},
		{"JOB_SUCCESS", "El trabajo se ha ejecutado correctamente."},
		{"JOB_FAILURE", "Se ha producido un fallo en la ejecución del trabajo."},
		{"VIEW_JOB", "Puede ver el estado del trabajo haciendo clic en el botón Ver Trabajo."},
		{"SUBMIT_JOB", "Ejecutar Trabajo"},
		{"JOBS", "Ver Trabajo"},
		{"OK", "Aceptar"},
		{"DATABASE_NOT_RAC", "Esto no es una base de datos de cluster. Las operaciones Agregar Instancia y Suprimir Instancia "+
			"sólo se pueden realizar en bases de datos de cluster."},
		{"CANCEL", "Cancelar"},
		{"YES", "Sí"},
		{"NO", "No"},
		{"ERROR", "Error"},
		{"VALIDATION_ERROR", "Error de Validación"},
		{"VALIDATION_WARNING", "Advertencia de Validación"},
		{"VALIDATION_INFO", "Información de Validación"},
		{"STORAGE_IS_SHARED", "\nEl almacenamiento actual para la base de datos de la instancia única lo comparten todos los nodos. \n"+
			" Puede utilizar el mismo almacenamiento para la base de datos de cluster o especificar uno diferente."},
		{"ERROR_GETTING_RETURN_VALUE", "Error al obtener un valor de retorno: "},

		// wizard descriptions (used for job names)
		{"JOB_DESC_RCONVERT", "Convertir a Base de Datos de Cluster"},
		{"JOB_DESC_ADD", "Agregar Instancia de Base de Datos"},
		{"JOB_DESC_DELETE", "Suprimir Instancia de Base de Datos"},

		// misc
		{"INSTANCE", "Instancia de Base de Datos"},
		{"INSTANCES", "Instancias de Base de Datos Existentes"},
		{"ONLY_ONE_HOST", "Sólo se puede seleccionar un host para la adición de una instancia de base de datos."},
		{"SELECT_A_HOST", "Seleccione un host para agregarle una instancia de base de datos."},
		{"SELECT_AN_INSTANCE", "Seleccione la instancia de base de datos que desea suprimir."},
		{"ONLY_ONE_INSTANCE", "Sólo se puede seleccionar una instancia de base de datos para la supresión."},
		{"NODE_NAME", "Nombre del Host"},
		{"INSTANCE_NAME", "Nombre de instancia de la base de datos"},
		{"INSTANCE_NAME_DELETE", "Se está suprimiendo la instancia de base de datos"},
		{"CLUSTER_USERNAME", "Nombre de Usuario del Cluster"},
		{"ORAHOME_ERROR", "Asegúrese de que el directorio raíz de Oracle está configurado correctamente para esta base de datos."},
		{"SAME_STORAGE", "igual que el almacenamiento actual para la base de datos de instancia única"},
		{"SAME_LISTENER", "igual que el listener existente"},
		{"CONVERT_SUBMIT_JOB", "El trabajo de conversión en base de datos de cluster se ha ejecutado correctamente."},
		{"ADD_SUBMIT_JOB", "El trabajo de adición de instancias a la base de datos de cluster se ha ejecutado correctamente."},
		{"DELETE_SUBMIT_JOB", "El trabajo de supresión de instancias de la base de datos de cluster se ha ejecutado correctamente."},
		{"DETAILS", "Detalles"},
		{"HOSTLIST_INTRO_RCONVERT", "Seleccione los hosts en los que desea ejecutar las instancias de base de datos de cluster. "+
				"La base de datos de cluster se configurará para que se ejecute desde el directorio raíz de Oracle especificado. Puede proporcionar un " +
				"directorio raíz de Oracle alternativo para esta base de datos de cluster. La columna Detalles "+
				"muestra el motivo si una instancia de base de datos no se puede agregar al host. La validación se realiza para la configuración adecuada"+
				" de clusterware y la presencia del software de la base de datos aplicable."},
		{"HOSTLIST_INTRO_ADD", "Los siguientes hosts se han configurado para este cluster. La columna de detalles muestra el motivo si una instancia de base de datos "+
				"no se puede agregar al host. La validación se realiza para la configuración adecuada"+
				" de clusterware y la presencia del software de la base de datos aplicable. Seleccione un host al que desea agregar una instancia de base de datos. Este host debe tener acceso al almacenamiento compartido utilizado por esta base de datos."},
        {"ADD_RAW", "Esta base de datos de cluster utiliza almacenamiento de dispositivos raw. Antes de ejecutar el trabajo, especifique la asignación de dispositivos raw en la siguiente ubicación:"},
        {"DBCONSOLE_RECONFIGURED", "Para suprimir esta instancia será necesario volver a configurar la consola de base de datos. Dicha consola no estará disponible durante este trabajo. Consulte el siguiente archivo para la nueva URL:"},

     // STEP names for validation
        {"VALIDATE_CREDENTIALS", "Validando Credenciales de Cluster"},
        {"VALIDATE_HOSTS", "Validando Hosts"},
        {"VALIDATE_OPTIONS", "Validando Opciones"},
        {"VALIDATE_SHARED_STORAGE", "Validando Almacenamiento Compartido"},
        
      //Oracle Home clone related message Clone
        {"ORACLE_HOME_INST_TEXT", "Puede clonar un directorio raíz de Oracle en un host donde no está instalado el software de base de datos."},
        {"CLONE_ORACLE_HOME", "Clonar Directorio Raíz de Oracle"},
        
        
     //Oracle Home related message
        
        {"TARGET_ORACLE_HOME", "Directorio Raíz de Oracle"},
        {"INSTANCE_PREFIX_LENGTH_ERROR", "La longitud del prefijo de instancia debe estar entre 1 y 8 caracteres"},
        {"TARGET_ORACLE_HOME_ERROR","Especifique el directorio raíz de Oracle para la base de datos de cluster"},
        {"TARGET_ORACLE_HOME_TIP","Este directorio raíz de Oracle puede ser diferente del actual. La base de datos de cluster se configurará para que se ejecute desde este directorio raíz de Oracle."},
        {"COMPATIBILITY_ERROR","El directorio raíz de Oracle de la base de datos de destino no es compatible."},
      //Policy Managed DB related message
        {"POLICY_MANAGED_DB_ADD","Agregar Instancia"},
        {"POLICY_MANAGED_DB_DELETE","Suprimir Instancia"},
        {"POLICY_MANAGED_DB_DESC","Ésta es una base de datos gestionada por políticas en ejecución en los pools de servidores:"},
        {"POLICY_MANAGED_DB_DESC_ADD","Puede agregar nuevas instancias a esta base de datos aumentando el tamaño máximo de los pools de servidores."},
        {"POLICY_MANAGED_DB_DESC_DELETE","Se pueden suprimir instancias reduciendo el tamaño máximo de los pools de servidores."}

	};
}
