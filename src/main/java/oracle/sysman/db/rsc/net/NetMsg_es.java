/*
 * Supplies the Spanish texts for the network services administration pages as a resource bundle.
 * The texts cover location checks, the login, search and action-progress screens, button labels
 * and table summaries. A single static table pairs each lookup key with its text. The standard
 * ResourceBundle machinery reads that table through getContents and answers key lookups from it.
 * Entries with {0}, {1} and so on are java.text.MessageFormat patterns whose arguments the caller
 * fills in at display time.
 */
package oracle.sysman.db.rsc.net;

import java.util.ListResourceBundle;

/**
 * Because of the _es suffix, ResourceBundle.getBundle picks this class for Spanish locales when
 * asked for the base name NetMsg in this package. A key absent here is looked up in the parent
 * bundle chain, so a missing Spanish entry falls back to a less specific bundle rather than
 * failing at once. MissingResourceException is thrown only when no bundle in the chain has the
 * key. All values are Strings, so getString and getObject both work for every key.
 */
public class NetMsg_es extends ListResourceBundle
{

    static final Object[][] contents = {
		{ "VALIDATION_ERROR"           , "Error de Validaci\u00f3n" },
      	{ "PLEASE_CORRECT_ERROR"     , "Examine y corrija los siguientes errores y vuelva a intentar la operaci\u00f3n:" },
		{ "NO_OHOME"   , "El directorio ra\u00edz de Oracle \"{0}\" no existe." },
		{ "NO_CONFIG_LOC"   , "La ubicaci\u00f3n de configuraci\u00f3n de red especificada \"{0}\" no existe. Proporcione una ubicaci\u00f3n existente." },

      	{ "ORACLE_HOME"                    , "Directorio Ra\u00edz de Oracle"  },
      	{ "CONFIG_LOC"                    , "Ubicaci\u00f3n de Archivo de Configuraci\u00f3n"  },
		{ "NO_CONFIG_LOC"   , "La ubicaci\u00f3n del archivo de configuraci\u00f3n no puede estar vac\u00eda." },
		{ "CONFIG_LOC_DESC"   , "Especifique la ubicaci\u00f3n de archivo del directorio ra\u00edz de Oracle. \u00c9sta es la ubicaci\u00f3n en la que est\u00e1n los archivos de configuraci\u00f3n de red (archivos .ora). La siguiente lista describe el orden y la ubicaci\u00f3n en la que Oracle espera encontrar los archivos de configuraci\u00f3n (archivos .ora): " },
		{ "UNIX_CONFIG_LOC_1"   , "<ORACLE_HOME>/network/admin" },
		{ "UNIX_CONFIG_LOC_2"   , "/var/opt/oracle" },
		{ "UNIX_CONFIG_LOC_3"   , "En el directorio ra\u00edz." },
		{ "UNIX_CONFIG_LOC_4"   , "En el directorio especificado por la variable de entorno TNS_ADMIN." },
		{ "WIN_CONFIG_LOC_1"   , "<ORACLE_HOME>\\network\\admin" },
		{ "WIN_CONFIG_LOC_2"   , "En el directorio especificado por la variable de entorno TNS_ADMIN o el valor del registro." },



		{ "NET_SERVICE_ADMIN_HDR"   , "Administraci\u00f3n de Servicios de Red" },
		{ "NET_SERVICE_ADMIN_DESC"   , "La administraci\u00f3n de servicios de red permite configurar o administrar los siguientes componentes de red:" },
		{ "LSNR_DESC"    , "Listener: Permite las funciones de configuraci\u00f3n y administraci\u00f3n en los listeners." },
		{ "DIR_NAMING_DESC"    , "Nomenclatura de Directorios: Permite la configuraci\u00f3n y administraci\u00f3n de nombres de servicios de red en un servidor de directorios." },
		{ "LOCAL_NAMING_DESC"    , "Nomenclatura Local: Permite la configuraci\u00f3n y administraci\u00f3n de nombres de servicios de red en el archivo tnsnames.ora de un cliente." },
		{ "PROFILE_DESC"    , "Perfil de Red: Permite la configuraci\u00f3n de preferencias para las funciones de los Servicios de Red de Oracle en el cliente o servidor." },
		{ "FILE_LOC_DESC"    , "Ubicaci\u00f3n del Archivo: Permite la especificaci\u00f3n de la ubicaci\u00f3n del archivo de configuraci\u00f3n para el directorio ra\u00edz de Oracle." },
		{ "NET_ADMIN_END_DESC"    , "Elija una ubicaci\u00f3n de archivo de configuraci\u00f3n y, a continuaci\u00f3n, seleccione la funci\u00f3n que desea administrar y haga clic en 'Ir'." },

		{ "LISTENER"  , "Listeners" },
		{ "LDAP" , "Nomenclatura de Directorios" },
		{ "LOCAL_NAMING"  , "Nomenclatura Local" },
		{ "PROFILE"   , "Perfil de Red" },
		{ "CONFIG_FILE_LOC" , "Ubicaci\u00f3n de Archivo" },

		{ "ACTIONS"   , "Acciones" },


		{ "LOGIN"   , "Conectar" },
		{ "CREATE"   , "Crear" },
		{ "CREATE_LIKE"   , "Crear como" },
		{ "ADD"   , "Agregar" },
		{ "EDIT"   , "Editar" },
		{ "STOP"   , "Parar" },
		{ "START"   , "Iniciar" },
		{ "RESTART"   , "Reiniciar" },
		{ "GO"   , "Ir" },
		{ "FINISH" , "Terminar" },
		{ "SAVE_TO_REMOTE_HOST" , "Guardar Cambios en Host Remoto" },
		{ "SAVE_TO_FILE" , "Guardar Resultado en Archivo" },
		{ "SAVE" , "Guardar" },
		{ "OK"   , "Aceptar" },
		{ "CANCEL"   , "Cancelar" },
		{ "APPLY"   , "Aplicar" },
		{ "DELETE"   , "Suprimir" },
		{ "ADMINISTER" , "Administrar" },
		{ "NO"   , "No" },
		{ "YES"   , "S\u00ed" },
		{ "REMOVE"   , "Eliminar" },
		{ "SEARCH"   , "Buscar" },
		{ "CLEAR"   , "Limpiar" },
		{ "CLEAR"   , "Limpiar" },

      	{ "CHANGE_CONFIG_LOCATION"   , "Cambiar Ubicaci\u00f3n" },
      	{ "CHANGE_CONFIG_LOC_TITLE"   , "Ubicaci\u00f3n de Archivo" },
      	{ "NAME_FIELD"   , "Nombre" },
		{ "PROTOCOL_FIELD"         , "Protocolo"       },
		{ "NAME_ALREADY_EXISTS"         , "El nombre \"{0}\" ya existe. Seleccione otro nombre"       },
		{ "NAME_INVALID_CHARS"          , "El nombre de \"{0}\" tiene caracteres no v\u00e1lidos. Seleccione otro nombre"        },
	  	{ "CONFIRMATION"         , "Confirmaci\u00f3n"},
	  	{ "SURE_DELETE"         , "\u00bfSeguro que desea suprimir {0} {1}?"},
      	{ "APPLY_ERROR"                 , "Error al aplicar los cambios"  },
      	{ "CREATE_ERROR"                 , "Error de Creaci\u00f3n"  },
      	{ "SAVE_MSG"                 , "Guardar Mensaje"  },
      	{ "ADD_ANOTHER_ROW"             , "Agregar Otra Fila"  },


		{ "NET_LOGIN_TITLE"   , "Administraci\u00f3n de Servicios de Red: Conexi\u00f3n al Host" },
		{ "NET_LOGIN_DESC"   , "Especifique el nombre de usuario y la contrase\u00f1a para conectar a la computadora principal." },
		{ "NET_LOGIN_USERNAME"   , "Usuario" },
		{ "NO_NAME"   , "No puede estar en blanco." },
		{ "NET_LOGIN_PSWD"   , "Contrase\u00f1a" },
		{ "NO_NET_LOGIN_USERNAME", "Se debe especificar el nombre de usuario"},
		{ "NO_NET_LOGIN_PSWD"   , "Se debe especificar la contrase\u00f1a" },
		{ "CANNOT_EXEC"   , "No se puede ejecutar \"{0}\"; motivo \"{1}\"." },
		{ "DELETE_ERROR"   , "Error al Suprimir" },
		{ "ERROR_TITLE"   , "Mensaje de Error" },
		{ "INFO_TITLE"   , "Informaci\u00f3n" },
		{ "NO_ORACLE_HOME"   , "El directorio ra\u00edz de Oracle \"{0}\" no existe." },
		{ "NO_TNS_ADMIN"   , "La ubicaci\u00f3n de configuraci\u00f3n \"{0}\" no existe" },
		{ "REMOTE_OP_ERROR"   , "Error de operaci\u00f3n remota; motivo \"{0}\"." },
        { "ERR_TARGET_DOES_NOT_EXIST", "Error al buscar el destino {0} en el repositorio. " +"Puede que no tenga acceso al destino o que \u00e9ste no exista." },
        { "ERR_GET_DATA_FROM_REPOS", "Error al obtener los datos del repositorio para el destino {0}. Excepci\u00f3n: {1}" },
        { "NOT_SUPP_CONFIG"   , "La administraci\u00f3n de {0} no es posible para el directorio ra\u00edz de Oracle {1} y la ubicaci\u00f3n de configuraci\u00f3n {2}. Puede que los archivos de configuraci\u00f3n necesarios no est\u00e9n presentes." },
		{ "NO_SEARCH_RES"   , "(No hay resultados de b\u00fasqueda.)" },
		{ "NO_SEARCH_CONDUCTED"   , "(No se ha realizado ninguna b\u00fasqueda.)" },
		{ "NO_ITEMS_FOUND"   , "(No se ha encontrado ning\u00fan elemento.)" },
		{ "NO_OHS_FOUND"   , "(No se ha encontrado ning\u00fan directorio ra\u00edz de Oracle. Compruebe si este host tiene alg\u00fan directorio ra\u00edz de Oracle.)" },
		{ "NET_SESSION_TIMEOUT_TITLE"   , "Informaci\u00f3n de Sesi\u00f3n No Disponible" },
		{ "NET_SESSION_TIMEOUT"   , "Enterprise Manager no ha podido continuar. La causa m\u00e1s probable de esta interrupci\u00f3n es que la sesi\u00f3n del explorador ha sufrido un timeout o que EM no ha podido procesar un marcador llamado por el usuario.\n\nHaga clic en Aceptar para ir a la p\u00e1gina inicial de EM." },

		{ "SEARCH_CRITERIA"   , "Criterios de B\u00fasqueda" },
		{ "SIMPLE_SEARCH"   , "B\u00fasqueda Simple" },
		{ "ADVANCED_SEARCH"   , "B\u00fasqueda Avanzada" },
		{ "SEARCH_RESULTS"   , "Resultados" },

		{ "CTRL_CHANGE_EVENT_HINT"   , "Haga clic en \"Ir\" para actualizar los controles siguientes cuando cambie la selecci\u00f3n." },

		{ "OID_USER"   , "DN de Usuario" },
		{ "RELATED_LINK"   , "Enlaces Relacionados" },
		{ "ACTION_NAME"   , "Acci\u00f3n" },
		{ "OLD_STATUS"   , "Estado Antiguo" },
		{ "OPERATION"   , "Operaci\u00f3n" },
		{ "VIEW_DETAILS_HDR"   , "Detalles de Acci\u00f3n" },





		{ "ACTION_UPDATE"   , "{0} {1}. {2} {3}" },
		{ "SEE_DETAILS_MSG"   , "Haga clic en \"{0}\" para obtener m\u00e1s informaci\u00f3n." },
		{ "ACTION_SUCC"   , "se ha realizado correctamente" },
		{ "ACTION_FAIL"   , "ha fallado" },
		{ "ACTION_ACTIVITY_HEADER"   , "Informaci\u00f3n de Actividad" },
		{ "NO_RESULT_TO_SAVE" , "Haga clic en Buscar para rellenar la tabla de resultados y, a continuaci\u00f3n, en {0}." },
		{ "HOST_CONTEXT" , "Host" },
		{ "ACTION_RESULT_TITLE" , "Resultado de {0}"},
		{ "ACTION_RESULT_SUCC_MSG" , "{0} ha terminado correctamente."},
		{ "ACTION_RESULT_FAIL_MSG" , "{0} ha fallado. {1}"},
		{ "CANNOT_CANCEL_TIP" , "Esta operaci\u00f3n no se puede cancelar. Continuar\u00e1 aunque se cierre la ventana del explorador."},
		{ "PROCESSING_HDR" , "Procesando: {0}"},
		{ "MAY_TAKE_SOME_TIME" , "Puede que tarde alg\u00fan tiempo."},
		{ "PROGRESSING_MSG" , "{0} est\u00e1 en curso." },
		{ "LOG_OUTPUT_HDR" , "Log" },
        { "LAST_UNKNOWN_LABEL" , "Enlace Relacionado" },
		{ "LSNRORA_NOT_FOUND"   , "No se ha encontrado el archivo listener.ora en \"{0}\" para el listener \"{1}\"" },
		{ "ENV_VAR_LIST"   , "Esta tabla muestra la lista de variables de entorno." },
		{ "OTHER_SERVICES_LIST"   , "Esta tabla muestra la lista de otros servicios." },
		{ "SERVICED_DATABASES_LIST"   , "Esta tabla muestra la lista de bases de datos en servicio." },
		{ "ORACLE_HOME_LIST"   , "Esta tabla muestra la lista de directorios ra\u00edz de Oracle." },
		{ "NET_SERVICES_LIST"   , "Esta tabla muestra la lista de servicios de red." },
		{ "SERVICES_LIST"   , "Esta tabla muestra la lista de servicios." },
		{ "CONNECT_DATAS_LIST"   , "Esta tabla muestra la lista de datos de conexi\u00f3n." },
		{ "ALERTS_LIST"   , "Esta tabla muestra la lista de alertas." },
		{ "RELATED_ALERTS_LIST"   , "Esta tabla muestra la lista de alertas relacionadas." },
		{ "OUTPUT" , "Se ha realizado la salida de la \u00faltima acci\u00f3n." },
		{ "NO_DIRECTORY" , "El directorio \"{0}\" no existe." },
		{ "NO_CHANGE_MADE" , "No ha realizado ning\u00fan cambio en la hoja de propiedades actual." },
        { "SUB_EDIT_TIP" , "Los cambios realizados aqu\u00ed no se aplicar\u00e1n hasta que haga clic en \"{0}\" en la p\u00e1gina \"{1}\"." },
        { "ADDRESS" , "La direcci\u00f3n" },
        { "SUB_EDIT_CHANGED", "{0} se ha cambiado." },
        { "SUB_EDIT_ADDED", "Se ha agregado {0}." },
        { "INVALID_INPUT_SPECIAL_CHARS_FOUND", "No se permiten los caracteres especiales '#','&','.','@', '(',')','+' o '='." },
        { "SUB_EDIT_INFORMATION", "{0} Este cambio no se aplicar\u00e1 hasta que haga clic en \"{1}\" en esta p\u00e1gina." },
        { "VIEW_CONF_DETAILS", "Ver detalles de configuraci\u00f3n" }
	};

	/**
	 * ListResourceBundle calls this lazily, on the first key lookup or key enumeration, and copies
	 * the rows into its own internal map. Later lookups are served from that map rather than from
	 * the array. Each row must have a non-null key and a non-null value, because
	 * ListResourceBundle rejects a null in either position with a NullPointerException while
	 * building the map. An empty table would simply make every lookup fall through to the parent
	 * bundle.
	 */
	public Object[][] getContents()
    {
    	// The same static array is returned on every call, so every instance of this bundle shares
    	// one table. Any text placed in the table is in effect only once the bundle first loads
    	// its map, because the array is not read again for that instance. For a pattern such as
    	// ACTION_RESULT_FAIL_MSG, "{0} ha fallado. {1}", the arguments "Guardar" and "Sin acceso."
    	// would format to "Guardar ha fallado. Sin acceso.". Texts without placeholders, like OK
    	// or CANCEL, are used exactly as stored.
    	return contents;
    }
}
