/*
 * Supplies the Spanish text for the cluster database, cluster and instance pages, as fixed pairs
 * of a String key and a display string. ResourceBundle finds this class by its _es suffix when a
 * Spanish locale is asked for, builds it through the public no-argument constructor, and then
 * calls getContents once to fill its lookup table. Later getString or getObject calls are answered
 * from that table. A key not found here returns null from this bundle's own lookup, so
 * ResourceBundle goes on to any parent bundle and throws MissingResourceException only when none
 * has the key.
 */
package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means this class only has to return the key/value array; key
 * lookup, key enumeration and parent fallback all come from ResourceBundle. The class and its
 * constructor must stay public and the constructor must take no arguments, or
 * ResourceBundle.getBundle cannot create it by reflection and the Spanish locale falls back to the
 * parent text.
 */
public class RacCommonMsg_es extends ListResourceBundle
{
	//  Class Constructor
	public RacCommonMsg_es()
	{
		// Only runs the ListResourceBundle constructor, which leaves the lookup table empty until
		// the first key is requested; no per-instance state is set here.
		super();
	}

	/**
	 * Hands back the shared static table itself, not a copy, so each call and each instance sees
	 * the same array. ListResourceBundle reads it when it first builds its lookup map and does not
	 * read it again, so changing the array after the first lookup does not affect that instance's
	 * answers.
	 */
	public Object[][] getContents()
	{
		// Because contents is initialised when the class loads, this never returns null; the
		// lookup is built from all of its rows in order.
		return contents;
	}

	static final Object[][] contents =
	{
		{ "RAC_DATABASE",
		  "Base de Datos de Cluster"
		},

		{ "RAC_INSTANCE",
		  "Instancia de Base de Datos"
		},

		{ "CLUSTER_TYPE",
		  "Cluster"
		},

		{ "NAME",
		  "Nombre"
		},

		{ "DBNAME_SERVICENAME",
		  "Nombre de Servicio/Base de Datos"
		},

		{ "RELATED_LINKS",
		  "Enlaces Relacionados"
		},

		{ "MORNITORING",
		  "Control"
		},

		{ "TOP_SESSIONS",
		  "Sesiones Principales"
		},

		{ "TOP_CONSUMERS",
		  "Consumidores Principales"
		},

		{ "DATABASE_LOCKS",
		  "Bloqueos de Base de Datos"
		},

		{ "RAC_DATABASE_LOCKS",
		  "Bloqueos de Base de Datos de Cluster"
		},

		{ "HEALTH_OVERVIEW",
		  "Coherencia de Cach\u00e9 de Cluster"
		},

		{ "LIBRARY_CACHE",
		  "Bloqueos de Cach\u00e9 de Biblioteca y de Fila"
		},

		{ "INSTANCE_ACTIVITY",
		  "Actividad de Instancias"
		},

		{ "NO_ALERTS_ALT",
		  "(Sin Alertas)"
		},

		{ "NO_COMPS_ALT",
		  "(Sin Componentes)"
		},

		{ "NO_DATA_ALT",
		  "(No hay datos disponibles)"
		},

		{ "STARTUP_TIME",
		  "Hora de Inicio"
		},

		{ "BROWSE_SESSIONS",
		  "Examinar Sesiones"
		},

		{ "PAGE_REFRESHED",
		  "P\u00e1gina Refrescada"
		},

		{ "OS_USER_NAME",
		  "Usuario del Sistema Operativo"
		},

		{ "OS_USER_PASS",
		  "Contrase\u00f1a de Usuario de Sistema Operativo"
		},

		{ "DB_USER_NAME",
		  "Usuario de Base de Datos"
		},

		{ "DB_USER_PASS",
		  "Contrase\u00f1a de Usuario de Base de Datos"
		},

		{ "ERROR_EMPTY",
		  "Se debe especificar."
		},

		{ "HOST_NAME",
		  "Nombre del Host"
		},

		{ "AVAILABLE_INSTANCES",
		  "Instancias Disponibles"
		},

		{ "SELECTED_INSTANCES",
		  "Instancias Seleccionadas"
		},

		{ "FORCE_START",
		  "Forzar Inicio de Instancias"
		},

		{ "FORCE_SHUTDOWN",
		  "Forzar Cierre de Instancias"
		},

		{ "RESTRICT_START",
		  "Restringir Acceso a la Base de Datos"
		},

		{ "VIEW_STATUS",
		  "Ver Estado"
		},

		{ "CHANGE_STATUS",
		  "Cambiar Estado"
		},

		{ "CHANGE_STATUS_DESC",
		  "Inicie o cierre la base de datos de cluster en todas las instancias o s\u00f3lo en las instancias seleccionadas."
		},

		{ "CLUSTER_CHANGE_STATUS",
		  "Estado del Cambio de Cluster"
		},

		{ "CLUSTER_CHANGE_STATUS_DESC",
		  "Inicie o cierre el cluster."
		},

		{ "CHANGE_STATUS_DESC_SIHA",
		  "Inicie o cierre la base de datos gestionada por Oracle Restart."
		},

		{ "SPECIFY_CREDENTIALS_HEADER",
		  "Iniciar/Cerrar: Especificar Credenciales"
		},

		{ "SPECIFY_CREDENTIALS_DESC",
		  "Especifique las siguientes credenciales para cambiar el estado de la base de datos."
		},

		{ "SPECIFY_CLUSTER_CREDENTIALS",
		  "Credenciales de Cluster"
		},

		{ "SPECIFY_CLUSTER_CREDENTIALS_DESC",
		  "Especifique el nombre de usuario y la contrase\u00f1a para conectarse al cluster que contiene la base de datos de cluster."
		},

		{ "SPECIFY_HOST_CREDENTIALS",
		  "Credenciales de Host"
		},

		{ "SPECIFY_HOST_CREDENTIALS_DESC",
		  "Especifique el nombre de usuario y la contrase\u00f1a para conectarse al host que contiene la base de datos."
		},

		{ "SINGLE_INST_STARTSHUT_TEXT",
		  "Si no puede iniciar/cerrar la base de datos de cluster debido a un problema de SRVCTL, puede iniciar una de las instancias aqu\u00ed: "
		},

		{ "SINGLE_INST_STARTSHUT_LINK",
		  "Iniciar/Cerrar Instancia Local"
		},

		{ "SPECIFY_DATABASE_CREDENTIALS",
		  "Credenciales de Base de Datos"
		},

		{ "SPECIFY_RAC_CREDENTIALS_DESC",
		  "Especifique las credenciales para la base de datos de cluster."
		},

		{ "SPECIFY_SYSDBA_CREDENTIALS_DESC",
		  "Especifique las credenciales SYSDBA para la base de datos de cluster."
		},

		{ "RAC_INST_STATUS_HEADER",
		  "Iniciar/Cerrar: Seleccionar Operaci\u00f3n"
		},

		{ "STARTSHUT_UPSTATUS_CLARIFY",
		  "Una instancia 'activa' puede estar en estado abierta, montada o no montada. Para cambiar el estado de una instancia en ejecuci\u00f3n, primero debe cerrar la instancia."
		},

		{ "RAC_OPERATION_DESC",
		  "Seleccione las operaciones que desea realizar a continuaci\u00f3n."
		},

		{ "RAC_STARTUP_OPT",
		  "Iniciar/reiniciar la base de datos o las instancias en un modo diferente."
		},

		{ "RAC_SHUTDOWN_OPT",
		  "Cerrar la base de datos o las instancias."
		},

		{ "STARTUP_BUTTON",
		  "Iniciar"
		},

		{ "STARTUP_ALL_BUTTON",
		  "Iniciar Todo"
		},

		{ "SHUTDOWN_BUTTON",
		  "Cerrar"
		},

		{ "SHUTDOWN_ALL_BUTTON",
		  "Cerrar Todo"
		},

		{ "RESTART_BUTTON",
		  "Reiniciar"
		},

		{ "ADVANCED_OPTIONS_BUTTON",
		  "Opciones Avanzadas"
		},

		{ "YES",
		  "S\u00ed"
		},

		{ "NO",
		  "No"
		},

		{ "DB_START_HEADER",
		  "Iniciar"
		},

		{ "DB_SHUT_HEADER",
		  "Cerrar"
		},

		{ "DB_RESTART_HEADER",
		  "Reiniciar"
		},

		{ "RETURN",
		  "Volver"
		},

		{ "CONFIRM_STARTSHUT_HEADER",
		  "Iniciar/Cerrar: Confirmaci\u00f3n"
		},

		{ "START_OPEN_TEXT",
		  "iniciar instancias en modo abiertas"
		},

		{ "START_MOUNT_TEXT",
		  "iniciar instancias en modo montadas"
		},

		{ "START_NOMOUNT_TEXT",
		  "iniciar instancias en modo no montadas"
		},

		{ "SHUT_NORMAL_TEXT",
		  "cierre normal"
		},

		{ "SHUT_IMMEDIATE_TEXT",
		  "cierre inmediato"
		},

		{ "SHUT_TRANSACTIONAL_TEXT",
		  "cierre transaccional"
		},

		{ "SHUT_ABORT_TEXT",
		  "cierre con abortar"
		},

		{ "PROCESS_PAGELOAD_HEADER",
		  "Iniciar/Cerrar"
		},

		{ "PROCESS_PAGELOAD_TEXT",
		  "Recuperando informaci\u00f3n de estado..."
		},

		{ "PROCESS_DB_START_TEXT",
		  "Iniciando la base de datos {0} en las instancias: {1}..."
		},

		{ "PROCESS_DB_START_NODE_TEXT",
		  "Iniciando base de datos {0} en los nodos: {1}..."
		},

		{ "PROCESS_DB_SHUT_TEXT",
		  "Cerrando la base de datos {0} en las instancias: {1}..."
		},

		{ "PROCESS_DB_RESTART_TEXT",
		  "Reiniciando la base de datos {0} en todas las instancias..."
		},

		{ "START_SUCCESS",
		  "La base de datos {0} se ha iniciado correctamente en las instancias: {1}."
		},

		{ "START_SUCCESS_ON_NODE",
		  "La base de datos {0} se ha iniciado correctamente en los nodos: {1}."
		},

		{ "SHUT_SUCCESS",
		  "La base de datos {0} se ha cerrado correctamente en las instancias: {1}."
		},

		{ "RESTART_SUCCESS",
		  "La base de datos {0} se ha reiniciado correctamente en las instancias: {1}."
		},

		{ "START_NOT_ALLOWED",
		  "La base de datos {0} ya se ha iniciado en todas las instancias seleccionadas: {1}."
		},

		{ "SHUT_NOT_ALLOWED",
		  "La base de datos {0} ya se ha cerrado en todas las instancias seleccionadas: {1}."
		},

		{ "START_SUCCESS_TITLE",
		  "Inicio Correcto"
		},

		{ "SHUT_SUCCESS_TITLE",
		  "Cierre Correcto"
		},

		{ "RESTART_SUCCESS_TITLE",
		  "Reinicio Correcto"
		},

		{ "START_ERROR_TITLE",
		  "Error de Inicio"
		},

		{ "SHUT_ERROR_TITLE",
		  "Error de Cierre"
		},

		{ "RESTART_ERROR_TITLE",
		  "Error de Reinicio"
		},

		{ "STARTUP_DATABASE_HEADER",
		  "Iniciar: Opciones Avanzadas"
		},

		{ "SHUTDOWN_DATABASE_HEADER",
		  "Cerrar: Opciones Avanzadas"
		},

		{ "RAC_STARTUP_DESC",
		  "Inicie la base de datos en modo no montada, montada o abierta."
		},

		{ "RAC_STARTUP_HINT_RADIO1",
		  "Usar si tiene problemas al iniciar una instancia"
		},

		{ "RAC_STARTUP_HINT_RADIO2",
		  "Usar para limitar el acceso s\u00f3lo a los administradores"
		},

		{ "ALERTS_SEVERITY",
		  "Gravedad"
		},

		{ "ALERTS_CATEGORY",
		  "Categor\u00eda"
		},

		{ "ALERTS_METRIC_NAME",
		  "Nombre"
		},

		{ "ALERTS_MESSAGE",
		  "Mensaje"
		},

		{ "ALERTS_TARGET",
		  "Nombre del Destino"
		},

		{ "ALERTS_TYPE",
		  "Tipo de Destino"
		},

		{ "ALERTS_TRIGGERED",
		  "Alerta Disparada"
		},

		{ "ALERTS_LAST_VALUE",
		  "\u00daltimo Valor"
		},

		{ "ALERTS_TIME",
		  "Hora"
		},

		{ "CURRENT_STATUS",
		  "Estado"
		},

		{ "STATUS",
		  "Estado"
		},

		{ "NUM_OF_ALERTS",
		  "Alertas"
		},

		{ "CONFIG_ADVICE",
		  "Consejo de Configuraci\u00f3n"
		},

		{ "HDM_RECOMM",
		  "Consejo de ADDM"
		},

		{ "OSM_NAME",
		  "Instancia de ASM"
		},

		{ "AVAILABILITY",
		  "Disponibilidad"
		},

		{ "COMPONENTS",
		  "Componentes"
		},

		{ "INST_COMPONENTS",
		  "Instancias"
		},

		{ "HOST_COMPONENTS",
		  "Hosts"
		},

		{ "INSTANCES",
		  "Instancias"
		},

		{ "NODES",
		  "Nodos"
		},

		{ "ACTIVE_INSTANCES",
		  "Instancias Activas"
		},

		{ "NODE_NAME",
		  "Nombre del Host"
		},

		{ "RESPONSE_TIME",
		  "Tiempo de Respuesta/Ejecuci\u00f3n"
		},

		{ "SESSIONS_IN_WAIT",
		  "Sesiones en Espera"
		},

		{ "WAIT_TIME",
		  "Porcentaje de Tiempo de Espera"
		},

		{ "ACTIVE_SESSIONS",
		  "Sesiones Activas"
		},

		{ "INSTANCE_ID",
		  "Identificador de Instancia"
		},

		{ "INSTANCE_NUM",
		  "N\u00famero de Instancia"
		},

		{ "ACTIVE_INSTANCES",
		  "Instancias Activas"
		},

		{ "DATABASE_THROUGHPUT_RATE",
		  "Ratio de Rendimiento Global de Base de Datos"
		},

		{ "SERVICE_TIME",
		  "Tiempo de Servicio"
		},

		{ "INSTANCE_NAME",
		  "Nombre de la Instancia"
		},

		{ "BLOCK_STATISTICS",
		  "Estad\u00edsticas de Acceso de Bloque"
		},

		{ "TOTAL_TRANSFER",
		  "Transferencia por Segundo"
		},

		{ "PHYSICAL_READS",
		  "Lecturas F\u00edsicas por Segundo"
		},

		{ "LOGICAL_READS",
		  "Lecturas L\u00f3gicas por Segundo"
		},

		{ "NAME_SPACE",
		  "Espacio de Nombres"
		},

		{ "DLM_LOCK_REQUESTS",
		  "Solicitudes de Cola de GES"
		},

		{ "DLM_PIN_REQUESTS",
		  "Solicitudes de Pin de GES"
		},

		{ "DLM_INVALIDATION",
		  "Invalidaciones de GES"
		},

		{ "PARAMETER",
		  "Par\u00e1metro"
		},

		{ "DLM_REQUESTS",
		  "Solicitudes de GES"
		},

		{ "DLM_CONFLICTS",
		  "Conflictos de GES"
		},

		{ "CONFLICT_PRCNT",
		  "Porcentaje de Conflicto"
		},

		{ "AVG_CONVERT_TIME",
		  "Tiempo Medio de Conversi\u00f3n (ms)"
		},

		{ "AVG_GET_TIME",
		  "Tiempo Medio de Obtenci\u00f3n (ms)"
		},

		{ "GLOBAL_CACHE_CONVERTS",
		  "Conversiones de Cach\u00e9 Global"
		},

		{ "GLOBAL_CACHE_GETS",
		  "Obtenciones de Cach\u00e9 Global"
		},

		{ "AVG_CURRENT_BLOCK_SERVE_TIME",
		  "Tiempo Medio de Servicio de Bloque Actual (ms)"
		},

		{ "AVG_CURRENT_BLOCK_REQUEST_TIME",
		  "Tiempo Medio de Recepci\u00f3n de Bloque Actual (ms)"
		},

		{ "CURRENT_BLOCKS_REQUESTED",
		  "Bloques Actuales de Cach\u00e9 Global Recibidos por Segundo"
		},

		{ "AVG_CR_BLOCK_REQUEST_TIME",
		  "Tiempo Medio de Recepci\u00f3n de Bloques CR (ms)"
		},

		{ "CR_BLOCKS_REQUESTED",
		  "Bloques CR de Cach\u00e9 Global Recibidos por Segundo"
		},

		{ "BY_INSTANCE",
		  "Por Instancia"
		},

		{ "VIEW",
		  "Ver"
		},

		{ "GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_HEADER",
		  "Transferencia de Bloque Actual de Cach\u00e9 Global"
		},

		{ "GLOBAL_CACHE_CR_BLOCK_REQUEST_HEADER",
		  "Transferencia de Bloque CR de Cach\u00e9 Global"
		},

		{ "GLOBAL_CACHE_CONVERT_HEADER",
		  "Conversi\u00f3n de Cach\u00e9 Global"
		},

		{ "TOP_5_LIBRARY_CACHE_LOCK_HEADER",
		  "5 Principales Bloqueos de Cach\u00e9 de Biblioteca"
		},

		{ "TOP_5_ROW_CACHE_LOCK_HEADER",
		  "5 Principales Bloqueos de Cach\u00e9 de Fila"
		},

		{ "SEG_STATS_HEADER",
		  "Estad\u00edsticas de Segmentos"
		},

		{ "TOP_SEGMENTS",
		  "Segmentos Principales"
		},

		{ "TOTAL_TRANSFER_BY_INST",
		  "Total de Transferencias por Instancia"
		},

		{ "LIBRARY_CACHE_LOCK_BY_INST",
		  "Bloqueo de Cach\u00e9 de Biblioteca por Instancia"
		},

		{ "ROW_CACHE_LOCK_BY_INST",
		  "Bloqueo de Cach\u00e9 de Fila por Instancia"
		},

		{ "GLOBAL_CACHE_CONVERT_BY_INST",
		  "Conversi\u00f3n de Cach\u00e9 Global por Instancia"
		},

		{ "GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_BY_INST",
		  "Bloques Actuales de Cach\u00e9 Global Recibidos por Instancia"
		},

		{ "GLOBAL_CACHE_CR_BLOCK_REQUEST_BY_INST",
		  "Bloques CR de Cach\u00e9 Global Recibidos por Instancia"
		},

		{ "SEG_STATS_BY_INST",
		  "Estad\u00edsticas de Segmentos por Instancia"
		},

		{ "EXCLUDE_SYS",
		  "Excluir Segmentos Propiedad de SYS (Recomendado)"
		},

		{ "GES_HEADER",
		  "GES = Servicio de Cola Global"
		},

		{ "TRANSACTIONS",
		  "Transacciones"
		},

		{ "LOGONS",
		  "Conexiones"
		},

		{ "REDOSIZE",
		  "Tama\u00f1o de Redo (KB)"
		},

		{ "PHYREADS",
		  "Lecturas F\u00edsicas (KB)"
		},

		{ "VIEW_INSTANCE",
		  "Ver Instancia"
		},

		{ "VIEW_LOCAL_INSTANCE",
		  "Ver Instancia Local"
		},

		{ "LOCAL_INSTANCE",
		  "Instancia Local"
		},

		{ "REMOTE_INSTANCE",
		  "Instancia Remota"
		},

		{ "CLASS",
		  "Clase"
		},

		{ "CUR_BLOCK",
		  "Bloques Actuales Recibidos Inmediatos"
		},

		{ "CUR_BUSY",
		  "Bloques Actuales Recibidos Ocupados"
		},

		{ "CUR_CONGESTED",
		  "Bloques Actuales Recibidos Congestionados"
		},

		{ "CR_BLOCK",
		  "Bloques CR Recibidos Inmediatos"
		},

		{ "CR_BUSY",
		  "Bloques CR Recibidos Ocupados"
		},

		{ "CR_CONGESTED",
		  "Bloques CR Recibidos Congestionados"
		},

		{ "ADDITIONAL_LINKS",
		  "Enlaces Adicionales"
		},

		{ "ADDITIONAL_INSTANCE_MONITORING_LINKS",
		  "Enlaces de Control de Instancia Adicionales"
		},

		{ "CUR_CACHE_TRANSFER_BY_INST",
		  "Transferencia de Bloque Actual para Instancia Local"
		},

		{ "CR_CACHE_TRANSFER_BY_INST",
		  "Transferencia de Bloque CR para Instancia Local"
		},

		{ "CACHE_TRANSFER_INTRO_TEXT",
		  "Esta tabla se puede utilizar para identificar las clases de bloques sujetas a una actividad de la cach\u00e9 global intensa, as\u00ed como las instancias que transfieren la mayor\u00eda de los bloques."
		},

		{ "CCC_INTRO_TEXT",
		  "Los siguientes gr\u00e1ficos muestran el tiempo de espera de todas las instancias para recibir los bloques de base de datos, el ratio de transferencia de cach\u00e9 global y la actividad de E/S del disco y la red en comparaci\u00f3n con las lecturas l\u00f3gicas de esta base de datos de cluster."
		},

		{ "CCC_TIP_TEXT",
		  "Las latencias para operaciones de RAC se deben controlar en el tiempo y los aumentos significativos de valores se deben investigar. El tiempo medio de recepci\u00f3n normal para un bloque CR es 5 milisegundos y el l\u00edmite superior es 10; el tiempo medio de recepci\u00f3n normal del bloque actual es 5 milisegundos y el l\u00edmite superior es 10."
		},

		{ "SEGMENT_STATS_INTRO_TEXT",
		  "Esta tabla contiene estad\u00edsticas recopiladas para cada segmento. S\u00f3lo los 20 primeros segmentos se muestran seg\u00fan la estad\u00edstica Ordenar por seleccionada."
		},

		{ "VIEW_INSTANCES",
		  "Ver Instancias"
		},

		{ "CURRENT_VALUE",
		  "Valor Actual"
		},

		{ "AVERAGE_VALUE",
		  "Media en la \u00daltima Hora"
		},

		{ "MAX_VALUE",
		  "M\u00e1ximo en la \u00daltima Hora"
		},

		{ "AVGHALF_VALUE",
		  "Media en la \u00daltima Media Hora"
		},

		{ "MAXHALF_VALUE",
		  "M\u00e1ximo en la \u00daltima Media Hora"
		},

		{ "SELECT_INST_SHORT_DESC",
		  "Seleccione la lista de instancias que desea controlar."
		},

		{ "AVERAGE_CPU",
		  "CPU Media"
		},

		{ "AVERAGE_CPU_CORES",
		  "N\u00facleos de CPU Medios"
		},

		{ "CRITICAL",
		  "Cr\u00edtico"
		},

		{ "ADMIN_TIP",
		  "Los enlaces administrativos a nivel de base de datos no espec\u00edficos de esta instancia tienen iconos de base de datos de cluster delante."
		},

		{ "CLUSTER_DATABASE_LIST",
		  "Bases de Datos de Cluster"
		},

		{ "UP_NODES",
		  "Nodos Activos"
		},

		{ "CLUSTERWARE_STATUS",
		  "Estado de Clusterware"
		},

		{ "RAC_INSTANCE_DELETE",
		  "Desea suprimir la instancia {0} de la base de datos de cluster {1}. Vuelva a la lista de destinos y, en su lugar, elimine la base de datos de cluster."
		},

		{ "RAC_DELETE_AGENT_ERROR_MSG",
		  "El Agente de Gesti\u00f3n que est\u00e1 controlando este destino no est\u00e1 disponible actualmente. Si el agente no se ha eliminado permanentemente del servicio, cancele esta operaci\u00f3n. De lo contrario, el destino s\u00f3lo se suprimir\u00e1 del Repositorio de Gesti\u00f3n."
		},

		{ "RAC_COMP_DELETE_AGENT_ERROR_MSG",
		  "Los siguientes Agentes de Gesti\u00f3n que controlan este destino compuesto no est\u00e1n disponibles actualmente. Se recomienda que inicie los agentes antes de continuar con la operaci\u00f3n."
		},

		{ "RAC_DATABASE_DELETE",
		  "Va a suprimir la base de datos de cluster {0} que contiene las siguientes instancias. Si suprime la base de datos de cluster, \u00e9sta se eliminar\u00e1 junto con todas sus instancias. \u00bfDesea continuar?"
		},

		{ "CLUSTER_DELETE",
		  "Va a suprimir el cluster {0} que contiene los siguientes hosts. Elimine los destinos de host que son miembros del cluster antes de continuar con esta operaci\u00f3n."
		},

		{ "CLUSTER_READY_DELETE",
		  "Va a suprimir el cluster {0}. \u00bfDesea continuar?"
		},

		{ "OK_BUTTON",
		  "Aceptar"
		},

		{ "CANCEL_BUTTON",
		  "Cancelar"
		},

		{ "CONTINUE_BUTTON",
		  "Continuar"
		},

		{ "REFRESH_BUTTON",
		  "Refrescar"
		},

		{ "NOT_AVALIABLE",
		  "n/a"
		},

		{ "TARGETS_TAB",
		  "Destinos"
		},

		{ "TARGETS_LOCATION",
		  "Directorio Ra\u00edz de Oracle"
		},

		{ "TARGETS_HOST",
		  "Host"
		},

		{ "TARGETS_LAST_LOAD_TIME",
		  "Hora de \u00daltima Carga"
		},

		{ "WARNING_ALERT",
		  "N\u00famero de Alertas de Advertencia {0}"
		},

		{ "CRITICAL_ALERT",
		  "N\u00famero de Alertas Cr\u00edticas {0}"
		},

		{ "UP_SINCE",
		  "Activo desde"
		},

		{ "DATABASE_NAME",
		  "Nombre de la Base de Datos"
		},

		{ "DATABASE_CONFIG_TYPE",
		  "Tipo de Configuraci\u00f3n"
		},

		{ "CONNECTION_DESCRIPTOR",
		  "Descriptor de Conexi\u00f3n"
		},

		{ "UP_INSTANCES",
		  "Instancias Activas"
		},

		{ "CURRENT_UP_INSTANCES",
		  "Instancias Activas Actuales: {0}"
		},

		{ "STATUS_NOT_READY_WARNING",
		  "Los c\u00e1lculos de disponibilidad del destino de base de datos del cluster est\u00e1n desactivados. Active el trabajo de DBMS EMD_MAINTENANCE.EXECUTE_EM_DBMS_JOB_PROCS para Database Control."
		},

		{ "STATUS_NOT_READY_WARNING_TITLE",
		  "Configuraci\u00f3n de Trabajo de DBMS"
		},

		{ "THROUGHPUT",
		  "Rendimiento Global"
		},

		{ "DB_THROUGHPUT",
		  "Rendimiento Global de la Base de Datos"
		},

		{ "DB_IO",
		  "E/S de Base de Datos"
		},

		{ "DB_PQ",
		  "PQ de Base de Datos"
		},

		{ "DB_SERVICES",
		  "Servicios de Base de Datos"
		},

		{ "DB_INSTANCES",
		  "Instancias de Base de Datos"
		},

		{ "RAC_IO",
		  "E/S de Base de Datos"
		},

		{ "RATE",
		  "Velocidad"
		},

		{ "SESSION_ACTIVITY",
		  "Actividad de Sesi\u00f3n"
		},

		{ "COHERENCY_VS_READS",
		  "Coherencia de Cach\u00e9 frente a Lecturas L\u00f3gicas de la Sesi\u00f3n (%)"
		},

		{ "CHART",
		  "Gr\u00e1fico"
		},

		{ "TABLE",
		  "Formato Tabular"
		},

		{ "VS_LOGREADS_BYINST",
		  " frente a Lecturas L\u00f3gicas por Instancia"
		},

		{ "BYINST",
		  " Por Instancia"
		},

		{ "MS_UNIT",
		  "Milisegundos"
		},

		{ "BLOCKS_UNIT",
		  "Bloques por Segundo"
		},

		{ "PERC_UNIT",
		  "%"
		},

		{ "RATIO_HEADER",
		  "Transferencias de Bloques de Cach\u00e9 Global y Lecturas F\u00edsicas (frente a Lecturas L\u00f3gicas)"
		},

		{ "CURRATIO",
		  "Bloques Actuales de Cach\u00e9 Global Recibidos"
		},

		{ "CRRATIO",
		  "Bloques CR de Cach\u00e9 Global Recibidos"
		},

		{ "TRANSFER_HEADER",
		  "Ratio de Transferencia de Bloques de Cach\u00e9 Global"
		},

		{ "TOTAL",
		  "Transferencias de Bloques de Cach\u00e9 Global"
		},

		{ "LOGICAL",
		  "Lecturas L\u00f3gicas"
		},

		{ "PHYSICAL",
		  "Lecturas F\u00edsicas"
		},

		{ "TIME_HEADER",
		  "Latencia de Acceso de Bloque de Cach\u00e9 Global"
		},

		{ "AVGCURTIME",
		  "Tiempo Medio de Recepci\u00f3n de Bloque Actual"
		},

		{ "AVGCRTIME",
		  "Tiempo Medio de Recepci\u00f3n de Bloque CR"
		},

		{ "ROWLCKWAITS",
		  "Esperas por Bloqueo de Fila"
		},

		{ "BUFBUSY",
		  "Ocupaci\u00f3n del Buffer de Cach\u00e9 Global"
		},

		{ "OBJNAME",
		  "Nombre del Objeto"
		},

		{ "OBJTYPE",
		  "Tipo"
		},

		{ "TOP_BY",
		  "Ordenar por"
		},

		{ "SQL_OBJECT",
		  "Objeto SQL"
		},

		{ "SQL_ID",
		  "SQL ID"
		},

		{ "HASH_VALUE",
		  "Valor Hash"
		},

		{ "DISK_READS",
		  "Lecturas de Disco"
		},

		{ "BUFFER_GETS",
		  "Obtenciones en Buffer"
		},

		{ "EXECUTIONS",
		  "Ejecuciones"
		},

		{ "SHARABLE_MEM",
		  "Memoria Compartible"
		},

		{ "SORTS",
		  "Ordenaciones"
		},

		{ "PARSE_CALLS",
		  "Llamadas de An\u00e1lisis"
		},

		{ "ADVISOR_INTRO_TEXT",
		  "El asistente de asesor se ejecutar\u00e1 en una de las instancias. Seleccione la instancia para la que desea iniciar el asistente de asesor."
		},

		{ "WARNING_HEADER",
		  "Advertencia"
		},

		{ "ERROR_HEADER",
		  "Error"
		},

		{ "EMD_DOWN_TEXT",
		  "Los Agentes de Gesti\u00f3n anteriores que controlan este destino no est\u00e1n disponibles actualmente. Si sabe que el agente se ha eliminado permanentemente del servicio, active la siguiente opci\u00f3n y contin\u00fae con la eliminaci\u00f3n. De lo contrario, cancele la operaci\u00f3n, inicie los agentes e intente volver a eliminar el destino."
		},

		{ "IGNORE_EMD_STATUS_LABEL",
		  "Ignorar Estado de los Agentes"
		},

		{ "HOSTS_LOAD_AVERAGE",
		  "Hosts: Carga Media"
		},

		{ "HOSTS_LOAD_AVERAGE_R2",
		  "Carga Media de Host de Cluster"
		},

		{ "HOSTS_RUNQUEUE_LENGTH",
		  "Hosts: Longitud de la Cola de Ejecuci\u00f3n"
		},

		{ "HOSTS_PAGING_RATE",
		  "Hosts: Ratio de Paginaci\u00f3n "
		},

		{ "AVG_HOSTS",
		  "Media"
		},

		{ "MAX_HOSTS",
		  "M\u00e1ximo"
		},

		{ "MIN_HOSTS",
		  "M\u00ednimo"
		},

		{ "DB_THROUGHPUT_BY_INST",
		  "Rendimiento Global de la Base de Datos por Instancia: "
		},

		{ "ACTIVE_SESSIONS_BY_INST",
		  "Sesiones Activas por Instancia: "
		},

		{ "DB_IO_LATENCY_BY_INST",
		  "Obsoleto"
		},

		{ "DB_IO_FUNCTION_BY_INST",
		  "Obsoleto"
		},

		{ "DB_IO_TYPE_BY_INST",
		  "Obsoleto"
		},

		{ "DB_IO_CG_BY_INST",
		  "Obsoleto"
		},

		{ "DB_IO_LATENCY_BY_INST",
		  "Latencia para Lecturas de \u00danico Bloque S\u00edncrono por Instancia"
		},

		{ "DB_IO_FUNCTION_BYTES_BY_INST",
		  "MB de E/S por Segundo por Instancia para Funci\u00f3n de E/S: "
		},

		{ "DB_IO_FUNCTION_REQS_BY_INST",
		  "Solicitudes de E/S por Segundo por Instancia para Funci\u00f3n de E/S: "
		},

		{ "DB_IO_TYPE_BYTES_BY_INST",
		  "MB de E/S por Segundo por Instancia para Tipo de E/S: "
		},

		{ "DB_IO_TYPE_REQS_BY_INST",
		  "Solicitudes de E/S por Segundo por Instancia para Tipo de E/S: "
		},

		{ "DB_IO_CG_BYTES_BY_INST",
		  "MB de E/S por Segundo por Instancia para Grupo de Consumidores: "
		},

		{ "DB_IO_CG_REQS_BY_INST",
		  "Solicitudes de E/S por Segundo por Instancia para Grupo de Consumidores: "
		},

		{ "DB_PQ_BY_INST",
		  "Ejecuci\u00f3n en Paralelo por Instancia: "
		},

		{ "DB_SERVICE_SUMMARY_BY_INST",
		  "Servicios de Base de Datos por Instancia: "
		},

		{ "DB_INSTANCE_SUMMARY_BY_INST",
		  "Instancias de Base de Datos: "
		},

		{ "CPU_UTIL_HEADER",
		  "Uso de CPU "
		},

		{ "MEM_UTIL_HEADER",
		  "Uso de Memoria"
		},

		{ "IO_UTIL_HEADER",
		  "Uso de E/S del Disco"
		},

		{ "CPU_UTIL_UNIT",
		  "Total de CPU"
		},

		{ "MEM_UTIL_UNIT",
		  "Uso de Memoria (%)"
		},

		{ "IO_UTIL_UNIT",
		  "Total de E/S por Segundo"
		},

		{ "CLUSTER_OS",
		  "Sistema Operativo"
		},

		{ "CLUSTER_HW",
		  "Plataforma de Hardware"
		},

		{ "CLUSTER_VER",
		  "Versi\u00f3n del Clusterware"
		},

		{ "VIOLATIONS",
		  "Violaciones de Pol\u00edtica"
		},

		{ "POLICY_COMPLIANCE",
		  "Porcentaje de Cumplimiento"
		},

		{ "SELECT_INSTLIST_INTRO_TEXT",
		  "Seleccione {0} instancias en las que est\u00e1 interesado para mostrar el desglose detallado."
		},

		{ "SELECT_HOSTLIST_INTRO_TEXT",
		  "Seleccione {0} nodos en los que est\u00e1 interesado para mostrar la informaci\u00f3n del host."
		},

		{ "AVAILABLE_LIST",
		  "Lista Disponible"
		},

		{ "SELECTED_LIST",
		  "Lista Seleccionada"
		},

		{ "CUSTOMIZE_BUTTON",
		  "Personalizar"
		},

		{ "CUSTOMIZE_HEADER",
		  "Personalizar Visualizaci\u00f3n de Gr\u00e1fico"
		},

		{ "UPDATE_BUTTON",
		  "Actualizar Gr\u00e1fico"
		},

		{ "SCALABILITY_INTRO_TEXT",
		  "Para personalizar el gr\u00e1fico, seleccione un m\u00e1ximo de {0} instancias en las que est\u00e1 interesado de la tabla y haga clic en Actualizar Gr\u00e1fico."
		},

		{ "SCALABILITY_WARNING_TEXT",
		  "Seleccione un m\u00e1ximo de {0} instancias para visualizar."
		},

		{ "SCALABILITY_WARNING_TITLE",
		  "Instrucci\u00f3n de Personalizaci\u00f3n"
		},

		{ "NO_SELECTION_WARNING_TEXT",
		  "Realice una selecci\u00f3n y, a continuaci\u00f3n, haga clic en Actualizar Gr\u00e1fico."
		},

		{ "CUSTOMIZATION_HEADER",
		  "Personalizaci\u00f3n"
		},

		{ "ADD_CLUSTER",
		  "Agregar Destino: Cluster"
		},

		{ "ADD_HAS",
		  "Agregar Destino: Servicio de Oracle HA"
		},

		{ "CLUSTER_NAME",
		  "Nombre del Cluster"
		},

		{ "HAS_NAME",
		  "Nombre de Servicio de Oracle HA"
		},

		{ "CRS_HOME",
		  "Directorio Ra\u00edz de Oracle"
		},

		{ "HAS_HOME",
		  "Directorio Ra\u00edz de Servicio de Oracle HA"
		},

		{ "CRS_HOME_TIP",
		  "Proporcione la ruta de acceso del directorio ra\u00edz de clusterware si est\u00e1 instalado en el cluster. De lo contrario, d\u00e9jela en blanco."
		},

		{ "HAS_HOME_TIP",
		  "Proporcione la ruta de acceso del directorio ra\u00edz del servicio de Oracle HA si est\u00e1 instalado en el host. De lo contrario, d\u00e9jela en blanco."
		},

		{ "AVAIL_HOSTS",
		  "Hosts Disponibles"
		},

		{ "SEL_HOSTS",
		  "Hosts Seleccionados"
		},

		{ "SEL_HOST_MSG",
		  "Seleccione los hosts que forman parte de este cluster."
		},

		{ "ADD",
		  "Agregar"
		},

		{ "ERR_DUP_NAME",
		  "El cluster {0} ya existe."
		},

		{ "ERR_EMP_NAME",
		  "Se debe especificar el nombre de cluster."
		},

		{ "ERR_SPC_NAME",
		  "El nombre del cluster no debe contener espacios."
		},

		{ "ERR_EMP_HOST",
		  "Se debe seleccionar al menos un host."
		},

		{ "ERR_HST_IN_CLS",
		  "El host {0} ya est\u00e1 en el cluster {1}."
		},

		{ "ERR_DUP_NAME_HAS",
		  "El servicio de Oracle HA {0} ya existe."
		},

		{ "ERR_EMP_NAME_HAS",
		  "Se debe especificar el nombre de servicio de Oracle HA."
		},

		{ "ERR_SPC_NAME_HAS",
		  "El nombre del servicio de Oracle HA no debe contener espacios."
		},

		{ "ERR_EMP_HOST_HAS",
		  "Se debe especificar el nombre de host."
		},

		{ "ERR_HST_IN_CLS_HAS",
		  "El host {0} ya est\u00e1 en el servicio de Oracle HA {1}."
		},

		{ "CONFIGURE_CLUSTER",
		  "Configurar Destino: Cluster"
		},

		{ "CONFIGURE_HAS",
		  "Configurar Destino: Servicio de Oracle HA"
		},

		{ "DELETE_CLUSTER",
		  "Eliminar Destino: Cluster"
		},

		{ "UPDATE",
		  "Actualizar"
		},

		{ "ERR_REMOTE_HOST",
		  "La eliminaci\u00f3n de un host existente de un cluster no est\u00e1 soportada."
		},

		{ "ERR_NO_CHG",
		  "No hay ning\u00fan cambio que actualizar."
		},

		{ "SAVE_CLUST",
		  "Agregar cluster {0} ... "
		},

		{ "SAVE_SIHA",
		  "Agregar Servicio de Oracle HA {0}... "
		},

		{ "SAVE_CLUST_T_HOST",
		  "     Guardando el cluster {0} en el host {1} ... "
		},

		{ "SAVE_SIHA_T_HOST",
		  "     Guardando servicio de Oracle HA {0} en el host {1}... "
		},

		{ "DONE",
		  "Terminado."
		},

		{ "SAVED",
		  "Guardado."
		},

		{ "UPDATE_CLUST",
		  "Actualizar cluster {0} ... "
		},

		{ "UPDATE_SIHA",
		  "Actualizar Servicio de Oracle HA {0}... "
		},

		{ "DELETE_CLUST",
		  "Eliminar cluster {0} ... "
		},

		{ "CONFIG_TITLE",
		  "Configuraci\u00f3n de Miembros"
		},

		{ "CONFIG_MSG",
		  "La configuraci\u00f3n de miembros de la base de datos de cluster no coincide con la lista de instancias de la base de datos. Actualice la configuraci\u00f3n con el siguiente enlace: "
		},

		{ "CONFIG_LINK",
		  "Configuraci\u00f3n de la Base de Datos"
		},

		{ "IC_INTERCONNECTS",
		  "Interconexiones"
		},

		{ "IC_CURR_IC",
		  "Interfaces en Uso por Bases de Datos de Cluster"
		},

		{ "IC_CONF_IC",
		  "Interfaces por Hosts"
		},

		{ "IC_NAME",
		  "Nombre de la Interfaz"
		},

		{ "IC_IP",
		  "Direcci\u00f3n IP"
		},

		{ "IC_TYPE",
		  "Tipo de Interfaz"
		},

		{ "IC_OBJTYPE",
		  "Tipo"
		},

		{ "IC_SRC",
		  "Origen"
		},

		{ "IC_SUBNET",
		  "Subred"
		},

		{ "IC_NODE",
		  "Nombre del Host"
		},

		{ "IC_INPUT_RATE",
		  "Ratio de Entrada (MB/Seg)"
		},

		{ "IC_OUTPUT_RATE",
		  "Ratio de Salida (MB/Seg)"
		},

		{ "IC_INPUT_ERRORS",
		  "Errores de Entrada"
		},

		{ "IC_OUTPUT_ERRORS",
		  "Errores de Salida"
		},

		{ "IC_TARGET_NAME",
		  "Nombre de la Base de Datos (Nombre de Instancia)"
		},

		{ "IC_DB_NAME",
		  "Nombre de la Base de Datos"
		},

		{ "IC_INST_NAME",
		  "Nombre de la Instancia"
		},

		{ "IC_NO_DATA",
		  "No hay datos disponibles."
		},

		{ "IC_TYPE_INTERFACE",
		  "Interfaz"
		},

		{ "IC_STATS_TIP",
		  "Los errores y ratios de entrada/salida no son espec\u00edficos de las instancias de base de datos. El seguimiento de los mismos se realiza a nivel de interfaz en cada host."
		},

		{ "IC_PUBLIC_UNKDOWN",
		  "Desconocido"
		},

		{ "IC_INSTANCE_NAME",
		  "Nombre de la Instancia"
		},

		{ "IC_DETAILS",
		  "Detalles"
		},

		{ "IC_TOTAL_ERRORS",
		  "Ratio Total de Errores (%) (\u00daltimos 5 Minutos)"
		},

		{ "IC_TOTAL_RATE",
		  "Ratio Total de E/S (MB/Seg) (\u00daltimos 5 Minutos)"
		},

		{ "IC_TRANS_RATE",
		  "Ratio de Transferencia (MB/Seg) (\u00daltimos 5 Minutos)"
		},

		{ "IC_PUBLIC",
		  "P\u00fablico"
		},

		{ "IC_PRIVATE",
		  "Privado"
		},

		{ "IC_TYPE_ALL",
		  "Todo"
		},

		{ "IC_PRIVATE_RATE",
		  "Ratio de Transferencia en Interconexi\u00f3n Privada (MB/seg)"
		},

		{ "CRS_VERSION",
		  "Versi\u00f3n del Clusterware"
		},

		{ "IC_INST_RATE_TIP",
		  "El ratio de transferencia es la estimaci\u00f3n del tr\u00e1fico a la que contribuye la instancia que asume el tama\u00f1o de bloque uniforme en la base de datos."
		},

		{ "IC_TARGET_TYPE",
		  "Tipo de Destino"
		},

		{ "IC_PRIVATE_TRANS_RATE_TIP",
		  "Ratio de Transferencia en la Red Privada en los \u00daltimos 5 Minutos."
		},

		{ "IC_PAGE_DESC",
		  "La configuraci\u00f3n de interconexi\u00f3n y la comunicaci\u00f3n entre nodos influyen en el rendimiento de las bases de datos de cluster. Las siguientes tablas muestran las interfaces de red en todos los hosts y las interfaces de red actualmente en uso en las bases de datos de cluster. Es importante que las bases de datos de cluster est\u00e9n configuradas para utilizar una interconexi\u00f3n privada para las transferencias de bloques y mensajes."
		},

		{ "IC_PAGE_DESC_9I",
		  "La configuraci\u00f3n de interconexi\u00f3n y la comunicaci\u00f3n entre nodos influyen en el rendimiento de las bases de datos de cluster. La siguiente tabla muestra las interfaces de red en todos los hosts. Es importante que las bases de datos de cluster est\u00e9n configuradas para utilizar una interconexi\u00f3n privada para las transferencias de bloques y mensajes."
		},

		{ "IC_FINDINGS",
		  "Alertas de Interconexiones"
		},

		{ "RESOURCE_SUMMARY",
		  "Resumen del Recurso"
		},

		{ "RESOURCE_PROBLEM",
		  "Recursos con Problemas"
		},

		{ "RESOURCE_NO_PROBLEMS",
		  "Sin Alertas"
		},

		{ "RESOURCE_WARNING",
		  "Advertencia"
		},

		{ "RESOURCE_CRITICAL",
		  "Cr\u00edtico"
		},

		{ "RESOURCE_COUNT",
		  "Recursos"
		},

		{ "RESOURCE_ONLINE",
		  "En L\u00ednea"
		},

		{ "RESOURCE_OFFLINE",
		  "Fuera de L\u00ednea"
		},

		{ "RESOURCE_UNKNOWN",
		  "Desconocido"
		},

		{ "RESOURCE_INTERMEDIATE",
		  "Intermedio"
		},

		{ "TOPOLOGY",
		  "Topolog\u00eda"
		},

		{ "TARGETS_VIEW",
		  "Visi\u00f3n General"
		},

		{ "MEMBERS_VIEW",
		  "Por Hosts"
		},

		{ "TOPOLOGY_TARGETS_INTRODUCTION_TEXT",
		  "La topolog\u00eda de visi\u00f3n general presenta una visi\u00f3n global de todas las bases de datos, instancias ASM, listeners e interconexiones de este cluster. La vista Por Hosts muestra estos destinos seg\u00fan est\u00e9n asociados a los hosts del cluster. Puede visualizar de forma opcional la informaci\u00f3n de configuraci\u00f3n. Tambi\u00e9n puede utilizar estas vistas para iniciar diferentes funciones de administraci\u00f3n y configuraci\u00f3n."
		},

		{ "TOPOLOGY_HOSTS_INTRODUCTION_TEXT",
		  "La vista Por Hosts se utiliza para mostrar la configuraci\u00f3n base del host de este cluster. Los destinos comunes, tales como ASM y listeners, se muestran para cada host. Para visualizar la configuraci\u00f3n detallada de la base de datos de cluster, cambie a la vista de topolog\u00eda de la base de datos de cluster."
		},

		{ "TOPOLOGY_DB_INTRODUCTION_TEXT",
		  "La topolog\u00eda de base de datos de cluster presenta la vista del host de una base de datos de cluster. Hay informaci\u00f3n de instancias de bases de datos, instancias ASM, listeners e interfaces disponible. Puede visualizar de forma opcional la informaci\u00f3n de configuraci\u00f3n. Estas vistas tambi\u00e9n se pueden utilizar para iniciar diferentes funciones de administraci\u00f3n y configuraci\u00f3n."
		},

		{ "VIEW_STATUS_OPTION",
		  "Mostrar Detalles de Estado"
		},

		{ "VIEW_CFG_OPTION",
		  "Mostrar Detalles de Configuraci\u00f3n"
		},

		{ "SHOW_TOPOLOGY",
		  "Ver"
		},

		{ "SWITCH_TOPOLOGY",
		  "Cambiar Base de Datos de Cluster "
		},

		{ "EXCLUDE_HOSTS",
		  "Mostrar S\u00f3lo Hosts con Instancias"
		},

		{ "CFG_INTERCONNECTS",
		  "Interconexiones"
		},

		{ "INTERFACE",
		  "Interfaz: "
		},

		{ "INTERFACE_IN_USE",
		  "Interfaz en Uso "
		},

		{ "INTERFACE_NAME",
		  "Nombre de la Interfaz"
		},

		{ "INTERFACES",
		  "Interfaces"
		},

		{ "WARNING_LABEL",
		  "(Advertencia)"
		},

		{ "CRITICAL_LABEL",
		  "(Cr\u00edtico)"
		},

		{ "INTERFACE_TYPE",
		  "Tipo de Interfaz"
		},

		{ "CLUSTER_ASM",
		  "ASM de Cluster"
		},

		{ "TYPE",
		  "Tipo"
		},

		{ "HOST",
		  "Host"
		},

		{ "CRITICAL_ALERTS",
		  "Alertas Cr\u00edticas"
		},

		{ "WARNING_ALERTS",
		  "Alertas de Advertencia"
		},

		{ "POLICY_VIOLATIONS",
		  "Violaciones de Pol\u00edtica"
		},

		{ "TOPO_LEGEND_INTRO",
		  "\u00c9sta es la leyenda de los iconos utilizada en Topolog\u00eda de Cluster y Topolog\u00eda de Base de Datos de Cluster."
		},

		{ "TOPO_ICON",
		  "Leyenda de Topolog\u00eda"
		},

		{ "TOPO_CLUSTER_DATABASE_INSTANCE",
		  "Instancia de Base de Datos de Cluster"
		},

		{ "ICONS",
		  "Iconos"
		},

		{ "IC_INTERCONNECTS_ICON",
		  "Interfaces en Todos los Hosts (en Topolog\u00eda de Visi\u00f3n General de Cluster)"
		},

		{ "IC_CURR_IC_ICON",
		  "Interfaz en Uso por Base de Datos de Cluster (en Topolog\u00eda de Base de Datos de Cluster)"
		},

		{ "IC_CONF_IC_ICON",
		  "Interfaz Configurada en cada Host (en Topolog\u00eda de Cluster por Hosts)"
		},

		{ "VIEW_TOPOLOGY",
		  "Ver Topolog\u00eda"
		},

		{ "GOTO_HOMEPAGE",
		  "Ir a la P\u00e1gina Inicial"
		},

		{ "STARTUP_SHUTDOWN",
		  "Iniciar/Cerrar"
		},

		{ "SERVICE_MANAGEMENT",
		  "Gesti\u00f3n de Servicios"
		},

		{ "VIEW_DETAILS",
		  "Ver Detalles"
		},

		{ "STARTUP_SHUTDOWN_CLUSTER",
		  "Iniciar/Cerrar Cluster"
		},

		{ "REMOVE_CLS_WRN",
		  "Est\u00e1 eliminando todos los hosts de miembro del destino de cluster. El destino de cluster se eliminar\u00e1 si no existe ning\u00fan host de miembro. \u00bfSeguro que desea eliminar el destino de cluster tambi\u00e9n?"
		},

		{ "FAILED_REP_CON",
		  "Fallo al obtener una conexi\u00f3n al repositorio: "
		},

		{ "DEL_HOST_MSG",
		  "     Eliminando el cluster {0} en el host {1} ..."
		},

		{ "DELETED",
		  "Eliminado."
		},

		{ "DELETION_JOB_SUBMITTED",
		  "Trabajo de Eliminaci\u00f3n Enviado."
		},

		{ "CANNOT_REMOVE_HOST_MSG",
		  "No se puede eliminar el host del cluster: Las siguientes instancias de base de datos de cluster est\u00e1n en el host ( {0} ). Elim\u00ednelas primero."
		},

		{ "TARGET_ADDING_IN_PROGRESS",
		  "La adici\u00f3n del destino est\u00e1 en curso."
		},

		{ "TARGET_UPDATING_IN_PROGRESS",
		  "La actualizaci\u00f3n del destino est\u00e1 en curso."
		},

		{ "TARGET_DELETING_IN_PROGRESS",
		  "La eliminaci\u00f3n del destino est\u00e1 en curso."
		},

		{ "OPER_MAY_TAKE_LONG",
		  "Esta operaci\u00f3n puede tardar varios minutos. Cuando termine, esta p\u00e1gina volver\u00e1 autom\u00e1ticamente a la p\u00e1gina siguiente."
		},

		{ "OPER_CANNOT_CANCEL",
		  "Esta operaci\u00f3n no se puede cancelar. Continuar\u00e1 aunque se cierre la ventana del explorador."
		},

		{ "REMOVE_ERROR_RACDB",
		  "Ha seleccionado la eliminaci\u00f3n del destino del cluster ''{0}'' que contiene los siguientes destinos de base de datos de cluster. Al eliminar los destinos de cluster tambi\u00e9n eliminar\u00e1 los destinos de esta base de datos de cluster. \u00bfDesea continuar?"
		},

		{ "REMOVE_CONFIRM",
		  "Ha seleccionado eliminar el destino de cluster ''{0}'' completo. \u00bfDesea continuar?"
		},

		{ "WARN_NO_CLUSTER_FOUND",
		  "No se ha detectado ning\u00fan cluster en el host."
		},

		{ "WARN_NO_SIHA_FOUND",
		  "No se ha detectado ning\u00fan servicio de Oracle HA en el host."
		},

		{ "WARN_CLUSTER_DETECTED",
		  "Se ha detectado el cluster ''{0}'' en los hosts."
		},

		{ "WARN_DIF_CLUSTER_DETECTED",
		  "Se ha detectado un cluster ''{0}'' diferente en los hosts"
		},

		{ "WARN_INVALID_CRSHOME",
		  "El directorio ra\u00edz de clusterware ''{0}'' no es v\u00e1lido en el host {1}."
		},

		{ "WARN_INVALID_SIHAHOME",
		  "El directorio ra\u00edz del servicio de Oracle HA ''{0}'' no es v\u00e1lido en el host {1}."
		},

		{ "WARN_MAIN_TEXT",
		  "Se han detectado las siguientes advertencias. \u00bfSeguro que desea guardar el destino de cluster ''{0}'' de todas formas?"
		},

		{ "WARN_MAIN_TEXT_SIHA",
		  "Se han detectado las siguientes advertencias. \u00bfSeguro que desea guardar el destino del servicio de Oracle HA ''{0}'' de todas formas?"
		},

		{ "DEL_RACDB_MSG",
		  "     Eliminando la base de datos de cluster {0}..."
		},

		{ "FAILED",
		  "Fallo."
		},

		{ "VERSION",
		  "Versi\u00f3n"
		},

		{ "MASTER_HOST_TIP",
		  "* indica el host que se ha seleccionado actualmente para controlar las m\u00e9tricas de la base de datos de cluster o el destino de cluster mostradas en la tabla."
		},

		{ "DELETED_TARGET_TIP",
		  "** indica los destinos marcados para supresi\u00f3n. El recurso de CRS se ha suprimido y el usuario puede suprimir permanentemente el destino."
		},

		{ "OLD_DATA_TIP",
		  "* indica los datos que llevan m\u00e1s de 10 minutos."
		},

		{ "CCC_PAGE_TITLE",
		  "Coherencia de Cach\u00e9 de Cluster"
		},

		{ "CCC_DRILL_TITLE",
		  "Sesiones Activas por Instancia"
		},

		{ "INST_COLUMN_NAME",
		  "Instancia"
		},

		{ "ACTIVITY_AGGREGATION",
		  "Mostrar por"
		},

		{ "TILE_CHART_VIEW",
		  "Gr\u00e1fico de Mosaico"
		},

		{ "TOP_CHART_VIEW",
		  "Gr\u00e1fico de Res\u00famenes"
		},

		{ "METRIC",
		  "M\u00e9trica"
		},

		{ "NUM_CHARTS_PER_ROW",
		  "N\u00famero de Gr\u00e1ficos por Fila"
		},

		{ "UPDATE_CHARTS",
		  "Actualizar Gr\u00e1ficos"
		},

		{ "THROUGHPUT_CATEGORY",
		  "Categor\u00eda de Rendimiento Global"
		},

		{ "MOVE_UP",
		  "Mover Arriba"
		},

		{ "MOVE_DOWN",
		  "Mover Abajo"
		},

		{ "DESTINATION",
		  "Destino"
		},

		{ "CHART_FORMAT",
		  "Formato de Gr\u00e1fico"
		},

		{ "TILE_CHART_SVG_TIP",
		  "(Se ignorar\u00e1 el n\u00famero de gr\u00e1ficos por fila en formato SVG.)"
		},

		{ "TILE_CHART_WITHOUT_SVG",
		  "Mostrar sin Formato SVG"
		},

		{ "TILE_CHART_WITH_SVG",
		  "Mostrar con Formato SVG"
		},

		{ "CHART_LAYOUT",
		  "Dise\u00f1o de Gr\u00e1fico"
		},

		{ "CHART_CONTENTS",
		  "Contenido de Gr\u00e1fico"
		},

		{ "TOP_CHART_HDR",
		  "Gr\u00e1fico de Res\u00famenes"
		},

		{ "HISTORICAL_CHART_HDR",
		  "Diagrama Hist\u00f3rico"
		},

		{ "WAITCLASS_WITHOUT_SVG",
		  "Haga clic en el nombre de una instancia de la leyenda del gr\u00e1fico para ver m\u00e1s detalles sobre la clase de espera correspondientes a la instancia."
		},

		{ "WAITCLASS_WITH_SVG",
		  "Haga clic en un \u00e1rea del gr\u00e1fico de res\u00famenes o en el nombre de una instancia en la leyenda del gr\u00e1fico para ver m\u00e1s detalles sobre la clase de espera correspondientes a la instancia."
		},

		{ "THROUGHPUT_WITHOUT_SVG",
		  "Haga clic en el nombre de una instancia en la leyenda del gr\u00e1fico para ver m\u00e1s detalles sobre la categor\u00eda de rendimiento global correspondiente a la instancia."
		},

		{ "THROUGHPUT_WITH_SVG",
		  "Haga clic en un \u00e1rea del gr\u00e1fico de res\u00famenes o en el nombre de una instancia en la leyenda del gr\u00e1fico para ver m\u00e1s detalles sobre la categor\u00eda de rendimiento global correspondiente a la instancia."
		},

		{ "HOSTLOAD_WITHOUT_SVG",
		  "Haga clic en una de las entradas en la leyenda del gr\u00e1fico para ver m\u00e1s informaci\u00f3n sobre el rendimiento del host."
		},

		{ "HOSTLOAD_WITH_SVG",
		  "Haga clic en un \u00e1rea del gr\u00e1fico de res\u00famenes o en el nombre de una instancia en la leyenda del gr\u00e1fico para ver m\u00e1s informaci\u00f3n sobre el rendimiento del host."
		},

		{ "CCCMETRIC_WITHOUT_SVG",
		  "Haga clic en el nombre de una instancia en la leyenda del gr\u00e1fico para ver m\u00e1s detalles sobre las m\u00e9tricas de la instancia."
		},

		{ "CCCMETRIC_WITH_SVG",
		  "Haga clic en un \u00e1rea del gr\u00e1fico de res\u00famenes o en el nombre de una instancia en la leyenda del gr\u00e1fico para ver m\u00e1s detalles sobre las m\u00e9tricas de la instancia."
		},

		{ "TOP_CHART_WITHOUT_SVG",
		  "Haga clic en el nombre de una instancia en la leyenda del gr\u00e1fico para ver m\u00e1s detalles sobre las m\u00e9tricas de la instancia."
		},

		{ "TOP_CHART_WITH_SVG",
		  "Haga clic en un \u00e1rea del gr\u00e1fico de res\u00famenes o en el nombre de una instancia en la leyenda del gr\u00e1fico para ver m\u00e1s detalles sobre las m\u00e9tricas de la instancia."
		},

		{ "MIN_MAX_AVG_HDR",
		  "M\u00e1ximo, Medio y M\u00ednimo"
		},

		{ "MIN_MAX_AVG_WAITCLASS_TIP",
		  "El gr\u00e1fico M\u00e1ximo, Media y M\u00ednimo muestra los valores m\u00e1ximo, medio y m\u00ednimo de la clase de espera en todas las instancias de base de datos del cluster activas."
		},

		{ "MIN_MAX_AVG_THROUGHPUT_TIP",
		  "El gr\u00e1fico M\u00e1ximo, Media y M\u00ednimo muestra los valores m\u00e1ximo, medio y m\u00ednimo para la categor\u00eda de rendimiento global en todas las instancias de base de datos del cluster activas."
		},

		{ "MIN_MAX_AVG_HOSTLOAD_TIP",
		  "El gr\u00e1fico M\u00e1ximo, Media y M\u00ednimo muestra los valores m\u00e1ximo, medio y m\u00ednimo para la carga del host en todas las instancias de base de datos del cluster activas."
		},

		{ "MIN_MAX_AVG_CCCMETRIC_TIP",
		  "El gr\u00e1fico M\u00e1ximo, Media y M\u00ednimo muestra los valores m\u00e1ximo, medio y m\u00ednimo para la m\u00e9trica en todas las instancias de base de datos del cluster activas."
		},

		{ "INSTANCES_DATA_HDR",
		  "Datos de Instancia"
		},

		{ "INSTANCES_DATA_TIP",
		  "Texto informativo de la secci\u00f3n de datos de instancias."
		},

		{ "TOP_CHART_CSTMZ_TIP",
		  "Seleccione las instancias de base de datos del cluster que desea que aparezcan en el gr\u00e1fico de res\u00famenes."
		},

		{ "TILE_CHART_CSTMZ_TIP_INSTANCES",
		  "Para realizar la personalizaci\u00f3n, cambie la opci\u00f3n de orden del gr\u00e1fico. Sea cual sea la ordenaci\u00f3n seleccionada, puede limitar la visualizaci\u00f3n del gr\u00e1fico de mosaico a las instancias seleccionadas en la tabla siguiente."
		},

		{ "TILE_CHART_CSTMZ_TIP_HOSTS",
		  "Para realizar la personalizaci\u00f3n, cambie la opci\u00f3n de orden del gr\u00e1fico. Sea cual sea la ordenaci\u00f3n seleccionada, puede limitar la visualizaci\u00f3n del gr\u00e1fico de mosaico a los hosts seleccionados en la tabla siguiente."
		},

		{ "TOP_CHART_MAX_INSTANCES",
		  "Se han seleccionado m\u00e1s de {0} instancias. El gr\u00e1fico de res\u00famenes puede incluir s\u00f3lo un m\u00e1ximo de {0} instancias."
		},

		{ "TOP_CHART_NO_INSTANCES",
		  "No se ha seleccionado ninguna instancia. Seleccione una instancia como m\u00ednimo para el gr\u00e1fico de res\u00famenes."
		},

		{ "TILE_CHART_MAX_INSTANCES",
		  "Se han seleccionado m\u00e1s de {0} instancias. El gr\u00e1fico de mosaico puede incluir s\u00f3lo un m\u00e1ximo de {0} instancias."
		},

		{ "TILE_CHART_NO_INSTANCES",
		  "No se ha seleccionado ninguna instancia. Seleccione una instancia como m\u00ednimo para el gr\u00e1fico de mosaico."
		},

		{ "TILE_CHART_MAX_HOSTS",
		  "Se han seleccionado m\u00e1s de {0} hosts. El gr\u00e1fico de mosaico puede incluir s\u00f3lo un m\u00e1ximo de {0} hosts."
		},

		{ "TILE_CHART_NO_HOSTS",
		  "No se ha seleccionado ning\u00fan host. Seleccione un host como m\u00ednimo para el gr\u00e1fico de mosaico."
		},

		{ "TILE_CHART_MAX_PER_ROW",
		  "Se han especificado m\u00e1s de {0} gr\u00e1ficos por fila. El gr\u00e1fico de mosaico puede incluir s\u00f3lo un m\u00e1ximo de {0} gr\u00e1ficos por fila."
		},

		{ "TILE_CHART_INV_PER_ROW_WITHOUT_SVG",
		  "El valor de n\u00famero de gr\u00e1ficos por fila no es v\u00e1lido. Introduzca un valor de 1 o m\u00e1s."
		},

		{ "TILE_CHART_INV_PER_ROW_WITH_SVG",
		  "El valor de n\u00famero de gr\u00e1ficos por fila no es v\u00e1lido. Introduzca un valor del 1 al 4."
		},

		{ "TILE_CHART_ORDER_LABEL",
		  "Opci\u00f3n de Orden de Gr\u00e1fico"
		},

		{ "TILE_CHART_ORDER_BY_INSTANCE_NAME",
		  "Nombre de la Instancia"
		},

		{ "TILE_CHART_ORDER_BY_HOST_NAME",
		  "Nombre del Host"
		},

		{ "TILE_CHART_ORDER_BY_AVERAGE_VALUE",
		  "Media en la \u00daltima Hora"
		},

		{ "TILE_CHART_ORDER_BY_MAXIMUM_VALUE",
		  "M\u00e1ximo en la \u00daltima Hora"
		},

		{ "TILE_CHART_ORDER_BY_AVGHALF_VALUE",
		  "Media en la \u00daltima Media Hora"
		},

		{ "TILE_CHART_ORDER_BY_MAXHALF_VALUE",
		  "M\u00e1ximo en la \u00daltima Media Hora"
		},

		{ "TILE_CHART_ORDER_USING_TABLE",
		  "Definido por el Usuario"
		},

		{ "MAX_NUMBER_CHARTS",
		  "N\u00famero M\u00e1ximo de Gr\u00e1ficos"
		},

		{ "RESOURCES",
		  "Recursos"
		},

		{ "SERVER_GROUPS",
		  "Pools de Servidores"
		},

		{ "VIEW_RESOURCES",
		  "Gestionar Recursos"
		},

		{ "ADD_SERVER_GROUPS",
		  "Agregar Pool de Servidores"
		},

		{ "VIEW_SERVER_GROUPS",
		  "Gestionar Pools de Servidores"
		},

		{ "ADMINISTRATION",
		  "Administraci\u00f3n"
		},

		{ "TOP_INST_CULP_INST_COLUMN",
		  "Instancias con M\u00e1s Bloques (Bloques Totales)"
		},

		{ "TOP_INST_COLUMN",
		  "Instancia en Espera de los Bloques"
		},

		{ "TOP_INSTANCE",
		  "Instancias Principales"
		},

		{ "ACTIVE_SESSIONS_WAIT",
		  "Sesiones Activas en Espera"
		},

		{ "RESOURCE_TYPES",
		  "Tipos de Recursos"
		},

		{ "MANAGE_RESOURCE_TYPES",
		  "Gestionar Tipos de Recursos"
		},

		{ "PROBLEM_SERVICES",
		  "Servicios de Problemas"
		},

		{ "MISSING_VERSION_MESSAGE",
		  "Las interfaces y el ratio de transferencia en interconexi\u00f3n privada que utilizan las bases de datos de cluster no se muestran porque la versi\u00f3n del clusterware no est\u00e1 disponible."
		},

		{ "DB_VIEW",
		  "S\u00f3lo Bases de Datos de Cluster"
		},

		{ "SERVICES_VIEW",
		  "Bases de Datos de Cluster y Servicios"
		},

		{ "CCC_ASH_HDR",
		  "Arrastre el recuadro sombreado para cambiar el per\u00edodo de tiempo para la secci\u00f3n de detalles siguiente."
		},

		{ "UNKNOWN_RESOURCE",
		  "Desconocido"
		},

		{ "ADD_HELP",
		  "Ayuda Adicional"
		},

		{ "ASH_HEADER",
		  "Historial de Sesiones Activas"
		},

		{ "PROBLEM_SERVICES",
		  "Servicios de Problemas"
		},

		{ "MISSING_VERSION_MESSAGE",
		  "Las interfaces y el ratio de transferencia en interconexi\u00f3n privada que utilizan las bases de datos de cluster no se muestran porque la versi\u00f3n del clusterware no est\u00e1 disponible."
		},

		{ "DB_VIEW",
		  "S\u00f3lo Bases de Datos de Cluster"
		},

		{ "SERVICES_VIEW",
		  "Bases de Datos de Cluster y Servicios"
		},

		{ "SUMMARY_CHART_NUM_HOSTS",
		  "Especificar N\u00famero de Hosts en Gr\u00e1ficos de Res\u00famenes"
		},

		{ "SUMMARY_CHART_NUM_INSTS",
		  "Especificar N\u00famero de Instancias en Gr\u00e1ficos de Res\u00famenes"
		},

		{ "SUMMARY_CHART_SEL_HOSTS",
		  "Seleccionar Hosts con la Tabla Siguiente"
		},

		{ "SUMMARY_CHART_SEL_INSTS",
		  "Seleccionar Instancias con la Tabla Siguiente"
		},

		{ "SUMMARY_CHART_NUM_HOSTS_TIP",
		  "Especifica el n\u00famero de hosts que se muestran en el gr\u00e1fico de res\u00famenes de cualquier m\u00e9trica de cluster."
		},

		{ "SUMMARY_CHART_NUM_INSTS_TIP",
		  "Especifica el n\u00famero de instancias que se muestran en el gr\u00e1fico de res\u00famenes de cualquier m\u00e9trica de cluster."
		},

		{ "SUMMARY_CHART_NUM_HOSTS_TIP2",
		  "Se seleccionan hosts para los gr\u00e1ficos de res\u00famenes seg\u00fan la m\u00e9trica del gr\u00e1fico, del valor medio m\u00e1s alto al m\u00e1s bajo."
		},

		{ "SUMMARY_CHART_NUM_INSTS_TIP2",
		  "Se seleccionan instancias para los gr\u00e1ficos de res\u00famenes seg\u00fan la m\u00e9trica del gr\u00e1fico, del valor medio m\u00e1s alto al m\u00e1s bajo."
		},

		{ "PERF_PAGE_CUST_INSTR",
		  "Puede cambiar los valores de la p\u00e1gina de rendimiento definiendo opciones de gr\u00e1fico por defecto. Se guardar\u00e1n las preferencias para esta base de datos y para el usuario de Enterprise Manager."
		},

		{ "PHYREADS_VS_LOGREADS",
		  "Lecturas F\u00edsicas frente a Lecturas L\u00f3gicas"
		},

		{ "GLOBAL_CACHE_TRANSFERS_VS_LOGREADS",
		  "Transferencias de Bloques de Cach\u00e9 Global frente a Lecturas L\u00f3gicas"
		},

		{ "LOCAL_INSTANCE",
		  "Instancia Local"
		},

		{ "REMOTE_INSTANCE",
		  "Instancia Remota"
		},

		{ "TOP_INSTANCES_TIP",
		  "El valor entre par\u00e9ntesis indica la actividad de espera de cluster entre la instancia local y remota."
		},

		{ "REMAINING_INSTANCES",
		  "Instancias Pendientes"
		},

		{ "TITLE_DB_HEALTH_PAGE",
		  "Estado de la Base de Datos"
		},

		{ "MASTER_AGENT_LABEL",
		  "Host del Agente Maestro"
		},

		{ "MASTER_AGENT_TIP",
		  "El agente maestro es responsable de controlar las m\u00e9tricas de base de datos de cluster. Los trabajos de Enterprise Manager ejecutados para la base de datos de cluster se ejecutar\u00e1n en el host del agente maestro."
		},

		{ "MASTER_AGENT_CLU_TIP",
		  "El agente maestro es responsable de controlar las m\u00e9tricas de cluster. Los trabajos de Enterprise Manager ejecutados para el cluster se ejecutar\u00e1n en el host del agente maestro."
		},

		{ "MASTER_AGENT_SINCE_LABEL",
		  "Agente Maestro desde"
		},

		{ "APPQOS_PROP",
		  "AppQoS"
		},

		{ "WLM_LINK",
		  "Gesti\u00f3n de Calidad de Servicio"
		},

		{ "WLM_HOME_LINK",
		  "Inicio"
		},

		{ "WLM_CREATE_POLICY_LINK",
		  "Crear Juego de Pol\u00edticas"
		},

		{ "WLM_POLICY_LINK",
		  "Editar Juego de Pol\u00edticas"
		},

		{ "WLM_METRIC_LINK",
		  "Ver Calidad de Servicio de la Clase de Rendimiento"
		},

		{ "WLM_RECO_LINK",
		  "Panel de Control"
		},

		{ "WLM_DB_CONFIG_LINK",
		  "Configurar Base de Datos para AppQoS"
		},

		{ "SOURCE_HOST",
		  "Host de Origen"
		},

		{ "DESTINATION_HOST",
		  "Host de Destino"
		},

		{ "EVENT_TIME",
		  "Hora de Incidencia"
		},

		{ "RECONFIGURATION_HISTORY",
		  "Historial de Reubicaci\u00f3n"
		},

		{ "RECONFIGURATION_ACTIVITY",
		  "Actividades de Reconfiguraci\u00f3n"
		},

		{ "RECONFIGURATION_ACTIVITY_PROGRESS",
		  "Una o m\u00e1s instancias de base de datos est\u00e1 en procesamiento de reconfiguraci\u00f3n"
		},

		{ "VIEW_ALL",
		  "Ver Todas las Propiedades"
		},

		{ "REMOVE_ALL",
		  "Eliminar Todo"
		},

		{ "AUTO_ADD_INST",
		  "Agregaci\u00f3n Autom\u00e1tica"
		},

		{ "APPLY_NEW",
		  "Aplicar y Nuevo"
		},

		{ "FOUND_NEW_RAC_INST",
		  "Lista de adiciones de destinos encontrados y agregados a la nueva instancia de RAC"
		},

		{ "NOT_FOUND_NEW_RAC_INST",
		  "No se ha encontrado ninguna instancia nueva"
		},

		{ "REMOVED_ALL_RAC_INST",
		  "Todos los destinos de instancias de RAC agregados a lista de eliminaciones de destinos"
		},

		{ "SCAN_NAME",
		  "Nombre de SCAN"
		},

		{ "SCAN_PORT",
		  "Puerto de SCAN"
		},

		{ "AWR_BASELINES_HDR",
		  "Seleccionar Instancia"
		},

		{ "AWR_BASELINES_TIP",
		  "Las l\u00edneas base de AWR est\u00e1n soportadas para una instancia \u00fanica. Seleccione la instancia para la que desea iniciar las l\u00edneas base de AWR."
		},

		{ "CLUSTERWARE_ADMINISTRATION",
		  "Administraci\u00f3n de Clusterware"
		},

		{ "HIST_AVG_VALUE",
		  "Media en 24 Horas"
		},

		{ "HIST_MAX_VALUE",
		  "M\u00e1ximo en 24 Horas"
		},

		{ "DISCOVERY_HINTS",
		  "Indicaciones de Detecci\u00f3n:"
		},

		{ "DISCOVERY_HINTS_DESC",
		  "Las indicaciones soportadas son 'db_target_prefix', 'db_target_suffix', 'discovery_timeout' <en segundos por host> y 'no_db_domain' <true/false>. P. ej.: db_target_prefix=PROD_, db_target_suffix=_P, no_db_domain=false, discovery_timeout=15"
		},

		{ "DISCOVERY_HINTS_FORMAT_WRONG",
		  "Formato de indicaciones incorrecto: Debe ser un par de nombre/valor separado por comas"
		},

		{ "DISCOVERY_HINTS_UNSUPPORTED",
		  "Nombres de indicaci\u00f3n no soportados:  "
		},

		{ "DISCOVERY_ON_HOST",
		  " Procesando Destinos en el Host: "
		},

		{ "DISCOVERY_CANCEL_HOST",
		  " Cancelando Detecci\u00f3n en el Host:  "
		},

		{ "CANCEL_ALL",
		  "Cancelar Todo"
		},

		{ "DB_CENTRIC",
		  "Centrado en Base de Datos"
		},

		{ "SERVICE_CENTRIC",
		  "Centrado en Servicio"
		},

		{ "SERVER_POOLS",
		  "Pools de Servidores"
		},

		{ "DB_CENTRIC",
		  "Gestionada por Administrador"
		},

		{ "SERVICE_CENTRIC",
		  "Gestionado por Pol\u00edticas"
		},

		{ "SERVER_POOLS",
		  "Pools de Servidores"
		},

		{ "SERVER_POOL_TOOL_TIP",
		  "La base de datos de cluster se puede configurar para ejecutarse en uno o m\u00e1s pools de servidor"
		},

		{ "ADD_RESOURCE",
		  "Agregar Recurso"
		},

		{ "ADD_RESOURCE_TYPE",
		  "Agregar Tipo de Recurso"
		},

		{ "EONS_PORT",
		  "Puerto EONS"
		},

		{ "OBSOLETED",
		  "Este campo s\u00f3lo se aplica a destinos de la versi\u00f3n 11.2 o superior"
		},

		{ "RCONFIG_ACT_ADD_ORACLE_DATABASE",
		  "Agregar Instancia"
		},

		{ "RCONFIG_ACT_ADD_ORACLE_LISTENER",
		  "Agregar Listener"
		},

		{ "RCONFIG_ACT_ADD_OSM_INSTANCE",
		  "Agregar Instancia de ASM"
		},

		{ "RCONFIG_ACT_ADD_HOST",
		  "Asociar Host al Cluster"
		},

		{ "RCONFIG_ACT_CONFIG_HOST",
		  "Agregar Nodo"
		},

		{ "RCONFIG_ACT_REMOVE_HOST",
		  "Eliminar Host"
		},

		{ "RCONFIG_ACT_RELOCATE_ORACLE_DATABASE",
		  "Reubicar Instancia"
		},

		{ "RCONFIG_ACT_RELOCATE_ORACLE_LISTENER",
		  "Reubicar Listener de Exploraci\u00f3n"
		},

		{ "RCONFIG_TYPE",
		  "Tipo de Reconfiguraci\u00f3n"
		},

		{ "RCONFIG_SRC_HOST",
		  "Host de Origen"
		},

		{ "RCONFIG_DEST_HOST",
		  "Nombre del Host"
		},

		{ "RCONFIG_OCCUR_TIME",
		  "Hora de la Incidencia"
		},

		{ "RCONFIG_STATUS",
		  "Estado"
		},

		{ "RCONFIG_INST_NAME",
		  "Nombre de la Instancia"
		},

		{ "RCONFIG_TARGET_NAME",
		  "Nombre del Destino"
		},

		{ "RCONFIG_TARGET_TYPE",
		  "Tipo de Destino"
		},

		{ "RCONFIG_JOB_DEL_MESSAGE",
		  "\u00bfSeguro que desea suprimir el trabajo de reconfiguraci\u00f3n?"
		},

		{ "RCONFIG_JOB_DEL_DESC_MESSAGE",
		  "Esta acci\u00f3n puede provocar inconsistencias y que el estado de los destinos no est\u00e9 sincronizado"
		},

		{ "RCONFIG_ACTVITIES_HEADER",
		  "Actividades de Reconfiguraci\u00f3n"
		},

		{ "SCAN_NAME_TIP",
		  "Especifique el nombre VIP de SCAN"
		},

		{ "SCAN_PORT_TIP",
		  "Especifique el puerto del listener de SCAN"
		},

		{ "EONS_PORT_TIP",
		  "Especifique el n\u00famero de puerto para suscribirse a Oracle Notification Service para recibir los eventos de CRS"
		},

		{ "OBSOLETED",
		  "Este campo s\u00f3lo se aplica a destinos de la versi\u00f3n 11.2 o superior"
		},

		{ "RCONFIG_ACT_ADD_ORACLE_DATABASE",
		  "Agregar Instancia"
		},

		{ "RCONFIG_ACT_ADD_ORACLE_LISTENER",
		  "Agregar Listener"
		},

		{ "RCONFIG_ACT_MODIFY_ORACLE_LISTENER",
		  "Modificar Listener"
		},

		{ "RCONFIG_ACT_ADD_OSM_INSTANCE",
		  "Agregar Instancia de ASM"
		},

		{ "RCONFIG_ACT_RELOCATE_ORACLE_DATABASE",
		  "Reubicar Instancia"
		},

		{ "RCONFIG_TYPE",
		  "Tipo de Reconfiguraci\u00f3n"
		},

		{ "QOS_STATUS",
		  "Estado de QoS"
		},

		{ "DISABLED",
		  "Desactivado"
		},

		{ "ENABLED",
		  "Activado"
		},

		{ "ACTIVE",
		  "Activo"
		},

		{ "MKD_TGT_DEL",
		  "Enterprise Manager ha marcado este destino para supresi\u00f3n seg\u00fan los eventos de Clusterware. Si selecciona suprimir permanentemente el destino, suprima el destino de la p\u00e1gina del agente del destino."
		},

		{ "LOGIN_FAILURE",
		  "Fallo de Conexi\u00f3n"
		},

		{ "SPECIFY_CLUSTER_CREDS",
		  "Especificar Credenciales de Cluster"
		},

		{ "CLUSTER_PERF_MSG",
		  "Especifique las credenciales del host de cluster para ver lel rendimiento de los nodos en el clusterware."
		},

		{ "CHANGE_DATABASE_SRVPOOL",
		  "Cambiar Pools de Servidores"
		},

		{ "CHANGE_DATABASE_SRVPOOL_CRED_HEADER",
		  "Cambiar Pools de Servidores de Base de Datos: Credenciales de Cluster"
		},

		{ "CHANGE_DATABASE_SRVPOOL_HEADER",
		  "Cambiar Pools de Servidores de Base de Datos"
		},

		{ "AVAIL_SRV_POOLS",
		  "Pools Disponibles"
		},

		{ "SEL_SRV_POOLS",
		  "Pools Seleccionados"
		},

		{ "SEL_SRV_POOLS_MSG",
		  "Esta operaci\u00f3n cambiar\u00e1 la configuraci\u00f3n de la base de datos para ejecutarse en los pools de servidores especificados."
		},

		{ "SEL_SRV_POOLS_FORCE_MSG",
		  "Esta operaci\u00f3n cambiar\u00e1 la configuraci\u00f3n de la base de datos para ejecutarse en los pools de servidores especificados. El uso de la opci\u00f3n de forzado puede hacer que Clusterware cierre instancias en algunos o en todos los servidores para cumplir los nuevos valores del pool de servidores."
		},

		{ "LOAD_SRV_POOLS",
		  "Cargando Pools de Servidores Disponibles"
		},

		{ "UPDATE_DB_SRV_POOLS",
		  "Actualizando Pools de Servidores de Base de Datos"
		},

		{ "SEL_DB_SRV_POOLS_UNCHANGED",
		  "Sin cambios en la lista de pools de servidores de base de datos seleccionados."
		},

		{ "SEL_DB_SRV_POOLS_EMPTY",
		  "La base de datos necesita al menos un pool de servidores; la lista de pools de servidores seleccionados no puede estar vac\u00eda."
		},

		{ "DB_POOLS_CHANGE_SUCC",
		  "La configuraci\u00f3n de pools de servidores de base de datos se ha cambiado correctamente."
		},

		{ "CRS_EVT_PROC_GENERIC_OP_SUCCESS",
		  "Correcto"
		},

		{ "CRS_EVT_PROC_GENERIC_INVALID_PARAM_VAL",
		  "Fallo: No hay suficiente informaci\u00f3n disponible"
		},

		{ "CRS_EVT_PROC_GENERIC_INIT_TGT_INST_FAIL",
		  "Fallo: No se ha podido inicializar la instancia de destino"
		},

		{ "CRS_EVT_PROC_GENERIC_CONFIG_EM_USER_ACTION_REQ",
		  "Acci\u00f3n del Usuario Necesaria"
		},

		{ "CRS_EVT_PROC_AGENT_OP_FAIL",
		  "Fallo: No se ha podido procesar el destino en el agente"
		},

		{ "CRS_EVT_PROC_AGENT_UNREACHABLE",
		  "Fallo: Agente inaccesible"
		},

		{ "CRS_EVT_PROC_REPOS_OP_FAIL",
		  "Parcialmente Correcto: No se ha podido procesar el destino en el repositorio"
		},

		{ "CRS_EVT_PROC_REPOS_CONN_FAIL",
		  "Fallo: La conexi\u00f3n al repositorio no est\u00e1 disponible"
		},

		{ "APPQOS_MANAGE_USERS_LINK",
		  "Gestionar Usuarios de AppQos "
		},

		{ "DB_SRVPOOL_CHANGE_CONFIRM_MESSAGE",
		  "\u00bfSeguro que desea cambiar la configuraci\u00f3n de los pools de servidores de la base de datos?"
		},

		{ "DB_SRVPOOL_CHANGE_CONFIRM_DESC_MESSAGE",
		  "Esto cambiar\u00e1 la configuraci\u00f3n de la base de datos para ejecutarse en los pools de servidores seleccionados."
		},

		{ "DB_SRVPOOL_CHANGE_FORCE_CONFIRM_DESC_MESSAGE",
		  "Esta operaci\u00f3n cambiar\u00e1 la configuraci\u00f3n de la base de datos para ejecutarse en los pools de servidores seleccionados. Como resultado, puede que Clusterware cierre instancias en algunos o en todos los servidores para cumplir los valores del pool de servidores."
		},

		{ "DB_SRVPOOL_CHANGE_FORCE_TIP",
		  "La operaci\u00f3n de forzado puede hacer que Clusterware cierre instancias en algunos o en todos los servidores para cumplir los valores del pool de servidores."
		},

		{ "DB_SRVPOOL_CHANGE_FORCE_OPTION",
		  "Forzar"
		},

		{ "DB_SRVPOOL_CHANGE_FORCE_OPTION2",
		  "Forzar Cambio de Configuraci\u00f3n"
		},

		{ "DB_SRVPOOL_CHANGE_FORCE_OPTION3",
		  "Forzar Cambio de Configuraci\u00f3n del Pool de Servidores de Base de Datos"
		},

		{ "MKD_TGT_DEL2",
		  "Enterprise Manager ha marcado este destino para supresi\u00f3n seg\u00fan los eventos de Clusterware. Si selecciona suprimir permanentemente el destino, suprima el destino de la p\u00e1gina del agente del destino."
		},

		{ "RCONFIG_ACTVITY_STOP_ALT",
		  "Seleccionar actividad de reconfiguraci\u00f3n activa para parar"
		},

		{ "CONFIG_HOST_CRED_HEADER",
		  "Reconfiguraci\u00f3n Pendiente: Credenciales de Cluster"
		},

		{ "CONFIG_HOST_PRE_CHECK",
		  "Verificando estado del nodo y estado de instalaci\u00f3n del software"
		},

		{ "CONFIG_HOST_CHECK",
		  "Verificando..."
		},

		{ "CONFIG_HOST",
		  "Reconfiguraci\u00f3n Pendiente"
		},

		{ "CONFIG_HOST_CONFIRM_MESSAGE",
		  "\u00bfDesea configurar Enterprise Manager en el nodo {0}?"
		},

		{ "CONFIG_HOST_CONFIRM_DESC_MESSAGE",
		  "Enterprise Manager no se ha configurado en el nodo {0}. Puede que este nodo se haya agregado al cluster recientemente. Para la configuraci\u00f3n de Enterprise Manager se debe controlar el nodo y otros destinos como listeners e instancias de base de datos en el nodo."
		},

		{ "CONFIG_HOST_CONFIRM_DESC_MESSAGE_1",
		  "Enterprise Manager no se ha configurado en el nodo {0}. Puede que este nodo se haya agregado al cluster recientemente. Para la configuraci\u00f3n de Enterprise Manager se debe supervisar el nodo y otros destinos como listeners e instancias de base de datos en el nodo. Verifique si se ha instalado el software de Oracle Database para la base de datos de este nodo. Si el software ya est\u00e1 instalado, contin\u00fae con la configuraci\u00f3n de Enterprise Manager. Si el software no est\u00e1 instalado, puede instalarlo con la funcionalidad Clonar Directorio Ra\u00edz de Oracle de la p\u00e1gina Software y Soporte. Despu\u00e9s de instalar el software de Oracle Database, vuelva a la p\u00e1gina Actividades de Reconfiguraci\u00f3n para terminar la configuraci\u00f3n de Enterprise Manager."
		},

		{ "CONFIG_HOST_CONFIRM_DESC_MESSAGE_2",
		  "Enterprise Manager no se ha configurado en el nodo {0}. Puede que este nodo se haya agregado al cluster recientemente. Para la configuraci\u00f3n de Enterprise Manager se debe supervisar el nodo y otros destinos como listeners e instancias de base de datos en el nodo. Sin embargo, el software de Oracle Database no se ha instalado para la base de datos de este nodo. Puede utilizar <a href={1}>Clonar Directorio Ra\u00edz de Oracle</a> en este nodo para instalar el software. Despu\u00e9s de instalar el software de Oracle Database, vuelva a la p\u00e1gina Actividades de Reconfiguraci\u00f3n para terminar la configuraci\u00f3n de Enterprise Manager."
		},

		{ "CONFIG_HOST_CONFIRM_DESC_MESSAGE_3",
		  "Enterprise Manager no se ha configurado en el nodo {0}. Puede que este nodo se haya agregado al cluster recientemente. Para la configuraci\u00f3n de Enterprise Manager se debe supervisar el nodo y otros destinos como listeners e instancias de base de datos en el nodo. Verifique si se ha instalado el software de Oracle Database para la base de datos de este nodo. Si el software ya est\u00e1 instalado, contin\u00fae con la configuraci\u00f3n de Enterprise Manager. Si el software no est\u00e1 instalado, puede utilizar <a href={1}>Clonar Directorio Ra\u00edz de Oracle</a> en este nodo para instalar el software. Despu\u00e9s de instalar el software de Oracle Database, vuelva a la p\u00e1gina Actividades de Reconfiguraci\u00f3n para terminar la configuraci\u00f3n de Enterprise Manager."
		},

		{ "CONFIG_HOST_MESSAGE",
		  "Configurando Enterprise Manager en el nodo {0}"
		},

		{ "REMOVE_ADD_NODE_ALERT_MSG",
		  "Limpiar Alerta de Configuraci\u00f3n de Enterprise Manager"
		},

		{ "SELECT_NODE_MSG",
		  "Seleccionar Nodo para Configuraci\u00f3n de Enterprise Manager: "
		},

		{ "SELECT_NODE_INTRODUCTION_MSG",
		  "Enterprise Manager no se ha configurado en los siguientes nodos. Puede que estos nodos se hayan agregado al cluster recientemente. Para la configuraci\u00f3n de Enterprise Manager se debe controlar un nodo y y otros destinos como listeners e instancias de base de datos en el nodo. Seleccione un nodo y haga clic para continuar con la configuraci\u00f3n de Enterprise Manager en el nodo seleccionado."
		},

		{ "NO_AVAIL_ADD_NODE_MSG",
		  "No hay ninguna actividad de reconfiguraci\u00f3n pendiente en este momento. Todos los nodos se han configurado con Enterprise Manager."
		},

		{ "CLUSTER_ADD_NODE_CREDS_DESC",
		  "Especifique las credenciales de host del cluster para ver la actividad de reconfiguraci\u00f3n pendiente"
		},

		{ "PENDING_NODE_ADD",
		  "Reconfiguraci\u00f3n Pendiente"
		},

		{ "RECONFIG_STOP_BUTTON_TIP",
		  "Haga clic en \"Parar\" para abortar la reconfiguraci\u00f3n de control de Enterprise Manager"
		},

		{ "RECONFIG_PAGE_DESCRIPTION_TEXT",
		  "Las actividades de reconfiguraci\u00f3n indican eventos del clusterware al igual que se ven a trav\u00e9s de Enterprise Manager. Estas actividades reflejan cambios en el nivel de cluster. En algunos casos, puede observar que las actividades de reconfiguraci\u00f3n se registran posteriormente si Enterprise Manager no est\u00e1 activo en el momento del evento. En la mayor\u00eda de los casos, Enterprise Manager realiza la configuraci\u00f3n de supervisi\u00f3n necesaria en respuesta a estos eventos (ejemplo: Si se inicia una nueva instancia de base de datos). Se redirige al usuario a un flujo de trabajo si es necesario."
		},

		{ "MOUNT_STATUS",
		  "Estado de Montaje de la Instancia de Base de Datos"
		},

		{ "SHOW_ALL",
		  "Mostrar Todo"
		},

		{ "ACTIVITY_STATUS",
		  "Estado de la Actividad"
		}

    };
}
