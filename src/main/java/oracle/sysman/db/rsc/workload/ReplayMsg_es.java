/*
 * Supplies the Spanish (es) text for the workload replay screens as key/value pairs that Java's
 * ResourceBundle lookup reads by key: page titles, wizard step labels, prompts, warnings, option
 * help, chart explanations and divergence-report labels and column headings. The class holds no
 * logic of its own beyond handing its table to ListResourceBundle, which builds the key lookup
 * from it on first use. Keys missing from this table are resolved through the bundle's parent
 * chain under normal ResourceBundle rules, so each key here must match, letter for letter, the key
 * the screens ask for.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Because the class name ends in _es, ResourceBundle.getBundle picks it for Spanish locales; the
 * class must keep a public no-argument constructor (here the implicit one) so getBundle can create
 * it by reflection.
 */
public class ReplayMsg_es extends ListResourceBundle
{
  /**
   * Each row is a two-element pair of a String key and its display text; ListResourceBundle
   * rejects a null key or value with a NullPointerException when it loads the table. Texts
   * containing {0}, {1} or {2} are meant for MessageFormat-style substitution, where the digit is
   * the argument index rather than the position: REPLAY_DIVERGING_STATEMENT_TITLE places {2}
   * before {1}, so argument 2 (call count) appears first. The doubled quotes in PROMPT_REVIEW
   * ''{1}'' yield one literal apostrophe around the value under MessageFormat. Long texts are
   * joined from several + pieces, and each piece keeps its own trailing or leading space so words
   * do not run together.
   */
  static final Object[][] contents = 
  {

    // page titles
        { "TITLE_SUMMARY", "Reproducir Carga de Trabajo" },
        { "TITLE_PREREQUISITES", "Reproducir Carga de Trabajo: Requisitos" },
        { "TITLE_INITIAL_OPTIONS", "Reproducir Carga de Trabajo: Inicializar Opciones" },
        { "TITLE_CUSTOMIZE_OPTIONS", "Reproducir Carga de Trabajo: Personalizar Opciones" },
        { "TITLE_PREPARE_CLIENTS", "Reproducir Carga de Trabajo: Preparar Clientes de Reproducci\u00f3n" },
        { "TITLE_WAIT_CLIENTS", "Reproducir Carga de Trabajo: Esperar a Conexiones de Cliente" },
        { "TITLE_REVIEW", "Reproducir Carga de Trabajo: Revisar" },
        { "TITLE_VIEW_CAPTURE_DETAILS", "Ver Captura de Carga de Trabajo: {0}" },
        { "TITLE_VIEW_REPLAY_DETAILS", "Ver Reproducci\u00f3n de Carga de Trabajo: {0}" },
        { "TITLE_EXTERNAL_INTERACTION","Reproducir Carga de Trabajo: Referencias a Sistemas Externos"},
        { "TITLE_SELECT_SCHEMA", "Seleccionar Esquema" },
        { "TITLE_REPLAY_DIVERGENCE_DETAILS", "Llamadas Divergentes durante la Reproducci\u00f3n: {0}" },

        { "TRAIN_LINK_INITIAL_OPTIONS", "Inicializar Opciones" },
        { "TRAIN_LINK_CUSTOMIZE_OPTIONS", "Personalizar Opciones" },
        { "TRAIN_LINK_PREPARE_CLIENTS", "Preparar Clientes de Reproducci\u00f3n" },
        { "TRAIN_LINK_WAIT_CLIENTS", "Esperar a Conexiones de Cliente" },
        { "TRAIN_LINK_REVIEW", "Revisar" },
        { "SET_UP_REPLAY", "Configurar Reproducci\u00f3n" },
        { "IDENTIFY_SOURCE", "Identificar Origen" },
        { "PREVIOUS_REPLAY", "Reproducci\u00f3n Anterior" },
        { "PROMPT_INITIAL_OPTIONS", "Seleccione las opciones de reproducci\u00f3n iniciales." },
        { "PROMPT_REPLAY_INFO_CONNECTIONS","Los clientes de reproducci\u00f3n deben "+
            "establecer conexiones a la base de datos de reproducci\u00f3n. "+
            "Especifique los detalles de la conexi\u00f3n a la base de datos "+
            "de reproducci\u00f3n mediante un \u00fanico descriptor de conexi\u00f3n "+
            "o nombre de servicio de red. Opcionalmente, puede asignar cada "+
            "descriptor de conexi\u00f3n capturado a un descriptor de conexi\u00f3n"+
            " o nombre de servicio de red independiente para la base de datos "+ "de reproducci\u00f3n."},
        { "CONNECT_TO_REPLAY_DATABASE",
            "Las conexiones deben apuntar a la base de datos de "+
            "reproducci\u00f3n para que la reproducci\u00f3n sea correcta."},
        { "CONNECT_USING_SERVICE_NAME", "Usar un \u00fanico nombre de "+
            "servicio de red de TNS para todas las conexiones de cliente."},
        { "CONNECT_USING_SINGLE_DESCRIPTOR", "Usar un \u00fanico descriptor "+
            "de conexi\u00f3n para todas las conexiones de cliente."},
        { "CONNECT_USING_SEPARATE_DESCRIPTOR",
            "Usar un descriptor de conexi\u00f3n o nombre de servicio de red "+
            "independiente para cada descriptor de conexi\u00f3n de cliente "+
            "capturado en la carga de trabajo."},
        { "RESOLVE_SERVICE_NAME",
            "Todos los clientes de reproducci\u00f3n deben poder resolver "+
            "el nombre de servicio de red (por ejemplo, "+
            "mediante un archivo tnsnames.ora local)."},
        { "NET_SERVICE_NAME", "Nombre de Servicio de Red" },
        { "CONNECT_DESCRIPTOR", "Descriptor de Conexi\u00f3n" },
        { "PROMPT_REPLAY_INFO_PARAMETERS",
            "Algunos de los par\u00e1metros de reproducci\u00f3n se "+
            "pueden modificar para cambiar el comportamiento de la reproducci\u00f3n."},
        { "TEXT_DEFAULT_INITIAL_OPTIONS", "Usar Opciones de Reproducci\u00f3n por Defecto" },
        { "TEXT_PREVIOUS_INITIAL_OPTIONS", "Usar Opciones de Reproducci\u00f3n de Reproducci\u00f3n Anterior" },
        { "DEFAULT_REPLAY_NAME_PREFIX", "REPLAY" }, // Default replay name prefix
        { "INFO_REPLAY_NAME", "El nombre de reproducci\u00f3n se utiliza para identificar la reproducci\u00f3n" },
        { "TEST_CONNECTIONS", "Probar Conexiones" },
        { "TEST_CONNECTION", "Probar Conexi\u00f3n" },
        { "PROMPT_CLIENTS_SETUP",
            "El cliente de reproducci\u00f3n es un programa multithread (ejecutable denominado wrc) "+
            "en el que cada thread env\u00eda una carga de trabajo de la sesi\u00f3n capturada. "+
            "Este programa est\u00e1 disponible como parte del cliente est\u00e1ndar de Oracle as\u00ed como de Oracle Instant Client."},
        { "PROMPT_CLIENTS_START",
            "Cuando est\u00e9 listo para iniciar los clientes de reproducci\u00f3n, "+
            "contin\u00fae con el paso siguiente y despu\u00e9s inicie los clientes de reproducci\u00f3n."},
        { "PROMPT_CLIENTS_START_NOW", "La base de datos est\u00e1 esperando a que se conecten "+
            "los clientes de reproducci\u00f3n. Inicie ahora los clientes de reproducci\u00f3n."},
        { "PROMPT_CLIENTS_PROCEED",
            "Despu\u00e9s de conectar todos los clientes de reproducci\u00f3n, "+
            "proceda con el paso siguiente para continuar configurando la reproducci\u00f3n."},
        { "PROMPT_CLIENTS_WAITING",
            "La base de datos est\u00e1 esperando a que se conecten los clientes de reproducci\u00f3n."},
        { "PROMPT_CLIENTS_CONTINUE", "Al menos un cliente de reproducci\u00f3n est\u00e1 conectado. "+
            "Puede iniciar m\u00e1s conexiones o continuar con el siguiente paso."},
        { "PROMPT_REVIEW", "La carga de trabajo {0} se reproducir\u00e1 en la base de datos ''{1}''."},
        { "CLIENT_CONNECTIONS", "Conexiones del Cliente" },
        { "CONNECTED_REPLAY_CLIENTS", "Clientes de Reproducci\u00f3n Conectados" },
        { "PROMPT_CLOCK_RESET_TIME", "Hora para Restablecer Reloj: {0}." },
        { "PROMPT_CLOCK_RESET",
            "Se recomienda que la hora del sistema de la plataforma de host de la base de datos "+
            "se cambie por un valor cercano a la hora de inicio de la captura. "+
            "Esto se realiza antes de iniciar la reproducci\u00f3n. "+
            "De lo contrario, se puede presentar un juego de datos no v\u00e1lidos "+
            "a la carga de trabajo reproducida sensible a la hora, provocando una "+
            "divergencia en los datos. Algunos ejemplos incluyen sentencias que utilizan "+
            "las funciones SYSDATE y SYSTIMESTAMP. Al restablecer la hora tambi\u00e9n "+
            "se minimizan las inconsistencias de planificaci\u00f3n de trabajo entre la reproducci\u00f3n y la captura."},
        { "REPLAY_HISTORY", "Historial de Reproducci\u00f3n" },
        { "STOP_REPLAY", "Parar Reproducci\u00f3n" },
        { "SURE_STOP_REPLAY", "\u00bfSeguro que desea parar el proceso de reproducci\u00f3n actual?" },
        { "PREVIOUS_REPLAY_NOT_FOUND", "No se ha encontrado la reproducci\u00f3n anterior." },

        { "PROMPT_PREREQUISITES", "Los siguientes elementos se deben terminar antes de configurar una reproducci\u00f3n:" },
        { "RESTORE_DATABASE", "Restaurar Base de Datos" },
        { "PROMPT_RESTORE_DATABASE",
            "Restaure la base de datos de reproducci\u00f3n para que coincida con la "+
            "base de datos de captura al principio de la captura de la carga de trabajo. "+
            "Una reproducci\u00f3n de carga de trabajo correcta depender\u00e1 de que las "+
            "transacciones de la aplicaci\u00f3n accedan a datos de la aplicaci\u00f3n id\u00e9nticos "+
            "a los del sistema de captura. Las formas comunes de restaurar el estado "+
            "de los datos de la aplicaci\u00f3n incluyen restauraci\u00f3n point-in-time, "+
            "flashback e importaci\u00f3n/exportaci\u00f3n."},
        { "PERFORM_SYSTEM_CHANGES", "Realizar Cambios del Sistema" },
        { "PROMPT_PERFORM_SYSTEM_CHANGES",
            "Debe realizar los cambios deseados en el sistema de reproducci\u00f3n, "+
            "incluida la actualizaci\u00f3n de la base de datos o del sistema, antes de "+
            "la reproducci\u00f3n. El objetivo principal de la reproducci\u00f3n de la base "+
            "de datos es probar el efecto de los cambios del sistema en una carga de "+
            "trabajo capturada en una aplicaci\u00f3n real. Por lo tanto, los cambios "+
            "que realice, junto con la carga de trabajo capturada, definen la prueba que est\u00e1 realizando."},
        { "RESOLVE_EXTERNAL_REFERENCES", "Resolver Referencias a Sistemas Externos" },
        { "PROMPT_RESOLVE_EXTERNAL_REFERENCES",
            "Una carga de trabajo capturada puede contener referencias "+
            "a sistemas externos que pueden ser significativos s\u00f3lo en el entorno "+
            "de captura. Por ejemplo, los enlaces de base de datos de un entorno de "+
            "producci\u00f3n capturado puede hacer referencia a bases de datos de "+
            "producci\u00f3n externas a las que no se debe hacer referencia durante "+
            "la reproducci\u00f3n. En ese caso, debe modificar las referencias externas "+
            "que pudieran poner en peligro el entorno de producci\u00f3n durante la reproducci\u00f3n."},
        { "SET_UP_REPLAY_CLIENTS", "Configurar Clientes de Reproducci\u00f3n" },
        { "PROMPT_SET_UP_REPLAY_CLIENTS",
            "El cliente de reproducci\u00f3n es un programa multithread (ejecutable denominado wrc) "+
            "en el que cada thread env\u00eda una carga de trabajo de la sesi\u00f3n capturada. "+
            "Este programa est\u00e1 disponible como parte del cliente est\u00e1ndar de Oracle "+
            "as\u00ed como de Oracle Instant Client. Debe instalar uno o m\u00e1s clientes de "+
            "reproducci\u00f3n preferiblemente en sistemas que no sean el host de la base de datos. "+
            "Adem\u00e1s, cada cliente de reproducci\u00f3n debe poder acceder al directorio "+
            "que contiene la carga de trabajo preprocesada."},
        { "DOCUMENTATION_REPLAY_CLIENT",
            "Consulte Oracle Real Application Testing User's Guide "+
            "para obtener informaci\u00f3n sobre c\u00f3mo configurar e iniciar los "+
            "clientes de reproducci\u00f3n."},
        { "ATTENTION_ISOLATED_ENVIRONMENT", "ATENCI\u00d3N: La reproducci\u00f3n se debe realizar en un entorno de prueba COMPLETAMENTE AISLADO"},
        { "PROMPT_ISOLATED_ENVIRONMENT",
            "Una carga de trabajo capturada puede contener referencias a "+
            "sistemas externos que pueden tener sentido s\u00f3lo "+
            "en el entorno de captura. "+
            "La reproducci\u00f3n de una carga de trabajo con referencias a sistemas "+
            "externos sin resolver puede causar problemas inesperados en el entorno de producci\u00f3n."},
        { "WARNING_ISOLATED_ENVIRONMENT",
            "Las reproducciones se deben realizar en un entorno de prueba "+
            "COMPLETAMENTE AISLADO que pueda incluir hosts, redes, "+
            "servidores de correo electr\u00f3nico, sistemas de "+
            "almacenamiento y otros dispositivos. "+
            "Aseg\u00farese de resolver todas las referencias a "+
            "sistemas externos en el entorno de reproducci\u00f3n "+
            "de forma que la reproducci\u00f3n de una carga de trabajo "+
            "no pueda da\u00f1ar el entorno de producci\u00f3n."},
        { "PROMPT_EXTERNAL_INTERACTION",
            "Las referencias a sistemas externos pueden causar problemas durante la reproducci\u00f3n."},
        { "PROMPT_EXTERNAL_INTERACTION_VERIFY",
            "Utilice los enlaces siguientes para verificar "+
            "si hay referencias a sistemas externos "+
            "y modifique las que no son v\u00e1lidas."},
        { "PROMPT_MORE_EXTERNAL_INTERACTIONS",
            "Puede que haya m\u00e1s referencias a sistemas externos "+
            "aparte de las encontradas con los enlaces anteriores."},
        { "PROMPT_LINK_OUTSIDE", "Este enlace le lleva afuera del proceso de reproducci\u00f3n de la base de datos."},
        { "PROMPT_PREPROCESSED_WORKLOAD",
            "La carga de trabajo capturada debe estar preprocesada y "+
            "copiada en el sistema de reproducci\u00f3n. "+
            "Debe existir un objeto de directorio para el directorio "+
            "que tiene la carga de trabajo copiada en el sistema de reproducci\u00f3n."},
        { "PROMPT_REPLAY_ACTIVE",
            "El sistema est\u00e1 reproduciendo actualmente la "+
            "carga de trabajo. S\u00f3lo puede haber una reproducci\u00f3n activa en cualquier momento."},
        { "PREPARE_TIME", "Tiempo de Preparaci\u00f3n" },
        { "CLIENTS", "Clientes" },
        { "CLIENTS_FINISHED", "Clientes Terminados" },
        { "NETWORK_TIME", "Tiempo de Red (hh:mm:ss)" },
        { "THINK_TIME", "Tiempo de Inactividad (hh:mm:ss)" },
        { "SESSION_FAILURES", "Fallos de Sesi\u00f3n Detectados durante Reproducci\u00f3n" },
        { "CAPTURE_ERRORS_NOT_IN_REPLAY", "Errores No Detectados durante Reproducci\u00f3n" },
        { "CAPTURE_ERRORS_MUTATED_IN_REPLAY", "Errores Mutados durante Reproducci\u00f3n" },
        { "REPLAY_ERRORS_NOT_IN_CAPTURE", "Nuevos Errores Detectados durante Reproducci\u00f3n" },
        { "SELECT_DIVERGENCE", "Selecciones con Diferente N\u00famero de Filas Recuperadas" },
        { "DML_DIVERGENCE", "DML con Diferente N\u00famero de Filas Modificadas" },
        { "ERROR_DIVERGENCE_SECTION", "Divergencia de Error:" },
        { "DATA_DIVERGENCE_SECTION", "Divergencia de Datos:" },

        { "SESSION_FAILURE", "Fallo de Sesi\u00f3n Detectado durante Reproducci\u00f3n" },
        { "CAPTURE_ERROR_NOT_IN_REPLAY", "Error No Detectado durante Reproducci\u00f3n" },
        { "CAPTURE_ERROR_MUTATED_IN_REPLAY", "Error Mutado durante Reproducci\u00f3n" },
        { "REPLAY_ERROR_NOT_IN_CAPTURE", "Nuevo Error Detectado durante Reproducci\u00f3n" },
        { "SELECT_DATA_DIVERGENCE", "Selecci\u00f3n con Diferente N\u00famero de Filas Recuperadas" },
        { "DML_DATA_DIVERGENCE", "DML con Diferente N\u00famero de Filas Modificadas" },
        { "COMPARISON", "Comparaci\u00f3n" },
        { "DIVERGENCE", "Divergencia" },

        { "NO_PREVIOUS_STEP", "No est\u00e1 permitido volver al paso anterior porque el sistema est\u00e1 esperando conexiones del cliente de reproducci\u00f3n." },
        { "REPLAY_ERROR_CODE", "C\u00f3digo de Error de Reproducci\u00f3n" },
        { "REPLAY_ERROR_MESSAGE", "Mensaje de Error de Reproducci\u00f3n" },
        { "TIP_WAIT_CLIENT", "La operaci\u00f3n puede tardar unos minutos en terminar. Si cierra esta ventana del explorador o navega a otra p\u00e1gina, no se guardar\u00e1 el puesto en el proceso de reproducci\u00f3n." },
        { "REPLAY_STARTED", "Se ha iniciado la reproducci\u00f3n de la carga de trabajo." },
        { "REPLAY_CONTINUE", "La reproducci\u00f3n de la carga de trabajo continuar\u00e1 aunque se cierre esta ventana del explorador." },
        { "ASSESSING_REPLAY", "Evaluando la Reproducci\u00f3n" },
        { "ELAPSED_TIME_CHART_OVERVIEW", "El gr\u00e1fico Comparaci\u00f3n de Tiempo Transcurrido muestra cuanto tiempo ha tardado la carga de trabajo reproducida en realizar la misma cantidad de trabajo que la capturada." },
        { "ELAPSED_TIME_CHART_EXPLAINED", "Si la barra de reproducci\u00f3n es menor que la de captura, el entorno de reproducci\u00f3n procesa la carga de trabajo m\u00e1s r\u00e1pido que el entorno de captura." },
        { "USER_CALL_CHART_OVERVIEW", "El gr\u00e1fico Progreso de Llamada de Usuario muestra cu\u00e1nto tiempo ha tardado la carga de trabajo reproducida en realizar la misma cantidad de trabajo que la capturada en el tiempo." },
        { "USER_CALL_CHART_EXPLAINED", "Si la l\u00ednea de reproducci\u00f3n est\u00e1 por debajo o a la izquierda de la de captura, el entorno de reproducci\u00f3n procesa la carga de trabajo m\u00e1s r\u00e1pido que el entorno de captura." },
        { "DIVERGENCE_TABLE_EXPLAINED", "La tabla de divergencias ofrece informaci\u00f3n sobre las discrepancias de datos y errores entre los entornos de reproducci\u00f3n y de captura, lo que se puede utilizar como medida de la calidad de reproducci\u00f3n." },

        { "REPLAY_OPTION_SYNCHRONIZATION",
            "Este par\u00e1metro determina si se utilizar\u00e1 "+
            "la sincronizaci\u00f3n durante la reproducci\u00f3n de la carga de trabajo. "+
            "Si este par\u00e1metro est\u00e1 definido en TRUE, se mantendr\u00e1 el orden "+
            "de COMMIT en la carga de trabajo capturada durante la reproducci\u00f3n y todas "+
            "las solicitudes reproducidas se ejecutar\u00e1n s\u00f3lo despu\u00e9s de terminar "+
            "todas las acciones de COMMIT dependientes. El valor por defecto es TRUE."},
        { "REPLAY_OPTION_SYNCHRONIZATION_11_2",
            "Este par\u00e1metro determina qu\u00e9 tipo de sincronizaci\u00f3n "+
            "se utilizar\u00e1 durante la reproducci\u00f3n de la carga de trabajo. "+
            "Si este par\u00e1metro est\u00e1 definido en SCN, se mantendr\u00e1 globalmente "+
            "el orden de COMMIT en la carga de trabajo capturada durante la "+
            "reproducci\u00f3n y todas las solicitudes reproducidas se ejecutar\u00e1n "+
            "s\u00f3lo despu\u00e9s de terminar todas las acciones de COMMIT con un SCN "+
            "de tiempo de captura inferior. Si este par\u00e1metro se define en OBJECT_ID, "+
            "se utiliza un m\u00e9todo de sincronizaci\u00f3n m\u00e1s detallado que se "+
            "basa en los valores de SCN de tiempo de captura y en los objetos de base "+
            "de datos para calcular las dependencias entre las llamadas reproducidas. "+
            "El valor por defecto es SCN."},
        { "REPLAY_OPTION_CONNECT_TIME_SCALE",
            "Este par\u00e1metro escala el tiempo transcurrido desde el "+
            "inicio de la captura de la carga de trabajo hasta que la sesi\u00f3n se "+
            "conecta con el valor especificado y se interpreta "+
            "como un valor %. El par\u00e1metro controla el ratio de actividad de "+
            "conexi\u00f3n durante la reproducci\u00f3n. El valor por defecto es 100."},
        { "REPLAY_OPTION_THINK_TIME_SCALE",
            "Este par\u00e1metro escala el tiempo transcurrido entre dos llamadas "+
            "sucesivas de usuario desde la misma sesi\u00f3n y se interpreta "+
            "como un valor %. El par\u00e1metro controla el ratio de solicitudes "+
            "reproducidas. Por lo tanto, la definici\u00f3n de este par\u00e1metro "+
            "en 0 enviar\u00e1 las llamadas de usuario a la base de datos tan "+
            "r\u00e1pido como sea posible durante la reproducci\u00f3n. El valor por defecto es 100."},
        { "REPLAY_OPTION_THINK_TIME_AUTO_CORRECT",
            "Este par\u00e1metro reduce el tiempo de inactividad si la reproducci\u00f3n "+
            "de la carga de trabajo es m\u00e1s lenta que la captura de la carga de "+
            "trabajo, al intentar mantener el ratio de solicitudes capturadas. Si este "+
            "par\u00e1metro est\u00e1 definido en TRUE, el sistema corregir\u00e1 el tiempo "+
            "de inactividad (seg\u00fan el par\u00e1metro think_time_scale) entre llamadas "+
            "si las llamadas de usuario tardan m\u00e1s en terminar durante la reproducci\u00f3n "+
            "que durante la captura. El valor por defecto es TRUE."},
        { "REPLAY_CLIENT_RESOURCE_ALERT",
            "Un cliente de reproducci\u00f3n no puede emitir la carga de trabajo "+
            "capturada al ratio solicitado." },

        { "REPLAY_DIVERGENCE_DETAILS_EXPLAINED",
            "Visualice el juego m\u00e1s relevante de llamadas divergentes "+
            "de la captura mediante el filtrado de todas las llamadas "+
            "excepto las que le interesen. Puede haber un gran n\u00famero "+
            "de llamadas relevantes. En este caso, agr\u00fapelas por un "+
            "valor de atributo que tengan en com\u00fan."},
        { "REPLAY_DIVERGENCE_CONDITIONS_HIDESHOW",
            "Condiciones para Mostrar Llamadas Divergentes"},
        { "REPLAY_DIVERGENCE_FILTER_HEADER", "Condiciones de Filtro para Llamadas Divergentes" },
        { "REPLAY_DIVERGENCE_FILTER_EXPLAINED", "S\u00f3lo se mostrar\u00e1n en los resultados las "+
            "llamadas que cumplan todas las condiciones de filtro siguientes. "+
            "Las condiciones con valores vac\u00edos no se incluir\u00e1n en el filtro." },
        { "REPLAY_DIVERGENCE_ALL_CALLS_FILTERED", "No hay ninguna llamada divergente que coincida" },
        { "SESSION_FAILURE_DETAIL", "Fallo de la Sesi\u00f3n" },
        { "EXPECTED_ERROR_DETAIL", "N\u00famero de Errores Esperados: {0}" },
        { "NO_EXPECTED_ERROR_DETAIL", "Ning\u00fan Error Esperado" },
        { "SELECT_DIVERGENCE_DETAIL", "Filas Esperadas Devueltas por SELECT: {0}" },
        { "DML_DIVERGENCE_DETAIL", "Filas Modificadas Esperadas por DML: {0}" },

        { "REPLAY_DIVERGENCE_GROUPBY_HEADER", "Agrupamiento de Llamadas Filtradas" },
        { "REPLAY_DIVERGENCE_GROUPBY_EXPLAINED", "Resuma las llamadas divergentes "+
            "mostradas por el filtro utilizando una de las siguientes agrupaciones." },

        { "REPLAY_DIVERGENCE_TYPE", "Tipo de Divergencia" },
        { "REPLAY_DIVERGENCE_DETAILS", "Detalles de Divergencia" },
        { "REPLAY_DIVERGENCE_TYPE_TIP",
            "Seleccione la opci\u00f3n en blanco para que no se filtre por tipo." },
        { "REPLAY_DIVERGENCE_GROUPBY_ATTRIBUTE", "Atributo de Agrupamiento" },
        { "REPLAY_DIVERGENCE_GROUPBY_ATTRIBUTE_TIP", "Se ignorar\u00e1 el agrupamiento seg\u00fan los atributos filtrados." },
        { "REPLAY_DIVERGENCE_GROUPBY_NONE", "Ninguno" },

        { "REPLAY_DIVERGENCE_ATTR_ERROR_OBSERVED", "Error Observado" },// error number for filter
        { "REPLAY_DIVERGENCE_FILTER_ERROR_OBSERVED_TIP", "Introduzca un n\u00famero de error (ej.: 1401)." },//tip for error observed
        { "REPLAY_DIVERGENCE_ATTR_ROWS_OBSERVED", "Filas Observadas" },// rows observed for filter
        { "REPLAY_DIVERGENCE_ATTR_SQL_ID", "SQL ID" },  // SQL ID for filter
        { "REPLAY_DIVERGENCE_ATTR_SESSION", "Sesi\u00f3n" }, // session for filter
        { "REPLAY_DIVERGENCE_ATTR_SERVICE", "Servicio" }, // service for filter
        { "REPLAY_DIVERGENCE_ATTR_MODULE", "M\u00f3dulo" }, // module for filter
        { "REPLAY_DIVERGENCE_ATTR_ACTION", "Acci\u00f3n " }, // action for filter
        { "REPLAY_DIVERGENCE_ATTR_TIMESTAMP", "Registro de Hora" }, // timestamp
        { "REPLAY_DIVERGENCE_PROMPT_SESSION", "Sesi\u00f3n (Identificador:N\u00famero de Serie)" }, // prompt for session

        { "FETCH_DIVERGING_CALLS", "Recuperar Llamadas Divergentes" }, // get diverging calls
        { "DIVERGING_CALLS_HEADER", "Llamadas Divergentes" }, // header for diverging calls
        { "REPLAY_GROUPED_DIVERGENCE_TABLE_EXPLAINED", "A continuaci\u00f3n, se muestra la tabla de llamadas divergentes "+
            "que coincide con las condiciones de filtro especificadas. Cada fila representa "+
            "un grupo con un valor com\u00fan para el atributo. Ampl\u00ede la fila de la tabla para ver las llamadas "+
            "individuales del grupo." },
        { "REPLAY_DIVERGING_CALLS_TABLE_EXPLAINED", "A continuaci\u00f3n, se muestra la tabla de llamadas "+
            "divergentes que coincide con las condiciones de filtro especificadas." },
        { "REPLAY_DIVERGING_CALL_DRILLDOWN_TIP",
            "El enlace Identificador de SQL para llamadas individuales permite desplegar para ver el "+
            "texto SQL de la llamada y las variables enlazadas. Este enlace est\u00e1 desactivado "+
            "hasta que se cargan los detalles de la llamada en el servidor. "+
            "Haga clic en el bot\u00f3n \"Cargar Llamadas Visibles\" para cargar los detalles "+
            "de cada llamada mostrada actualmente." },
        { "NUMBER_OF_DIVERGING_CALLS_COLUMN_NAME", "N\u00famero de Llamadas Divergentes" },
        { "CALLS_WITH_ERRORS_COLUMN_NAME", "N\u00famero de Errores" },
        { "DISTINCT_SESSIONS_COLUMN_NAME", "N\u00famero de Sesiones Distintas"},
        { "DISTINCT_ERRORS_COLUMN_NAME",   "N\u00famero de Errores Distintos" },
        { "DML_DIVERGENCE_MAGNITUDE_COLUMN_NAME", "Magnitud Media de Divergencia de DML"},
        { "QUERY_DIVERGENCE_MAGNITUDE_COLUMN_NAME", "Magnitud Media de Divergencia de Consulta"},
        { "FIRST_ERROR_COLUMN_NAME", "Primer Registro de Hora de Error"},
        { "LAST_ERROR_COLUMN_NAME", "\u00daltimo registro de Hora de Error"},

        { "ERROR_MESSAGE_COLUMN_NAME", "Mensaje de Error" }, // replay_error for
                                                             // terminated
                                                             // thread
        { "THREAD_FAILURE_COLUMN_NAME", "Terminado sin Fallos" }, // replay
                                                                  // successful
        { "THREAD_FAILED_DURING_REPLAY", "Fallos de Sesi\u00f3n durante Reproducci\u00f3n" }, // icon tooltip
                                                                              // for
                                                                              // terminated
                                                                              // thread
        { "THREAD_COMPLETED_REPLAY", "Reproducci\u00f3n de Sesi\u00f3n Terminada sin Fallos" }, // icon tooltip
                                                                         // for
                                                                         // completed
                                                                         // thread

        { "DIVERGING_CALLS_IN_GROUP_SUMMARY", "Llamadas Divergentes con {0}: {1}" }, // group
                                                                                     // summary
                                                                                     // on
                                                                                     // diverging
                                                                                     // call
                                                                                     // drilldown
                                                                                     // page
        { "LOAD_VISIBLE_DIVERGING_CALLS", "Cargar Llamadas Visibles" }, // load
                                                                        // visible
                                                                        // diverging
                                                                        // calls
                                                                        // and
                                                                        // drill
                                                                        // down
                                                                        // button
        { "REPLAY_DIVERGING_STATEMENT_TITLE",
           "Reproducir Sentencia \"{0}\" Divergente (Recuento de Llamadas: {2}, Identificador de Flujo: {1})" }, // title
                                                                                                                 // for
                                                                                                                 // diverging
                                                                                                                 // statement
        { "REPLAY_DIVERGING_STATEMENT_PAGETITLE",
           "Reproducir Sentencia \"{0}\" Divergente" }, // title
                                                                   // for
                                                                   // diverging
                                                                   // statement
        { "REPLAY_DIVERGING_STATEMENT_HEADER_CALL_ATTRIBUTES", "Atributos de Llamada" }, // title
                                                                            // for
                                                                            // call
                                                                            // attributes
        { "REPLAY_DIVERGING_STATEMENT_HEADER_SQL_STATEMENT_TEXT", "Texto de la Sentencia SQL" }, // replay
                                                                            // statements
                                                                            // table
                                                                            // header
        { "REPLAY_DIVERGING_STATEMENT_HEADER_SQL_BIND_VARIABLES", "Variables Ligadas de SQL" }, // replay
                                                                            // bind
                                                                            // table
                                                                            // header
        {"REPLAY_DIVERGENCE_NO_ERROR", "No hay errores"},
        { "ERROR_PARSING_GET_DIVERGING_STATEMENT",
           "La salida XML de dbms_workload_replay.get_diverging_statement no se puede analizar. No se puede proporcionar informaci\u00f3n de variables de enlace. "+
           "Consulte el archivo log para encontrar el XML con formato incorrecto." },
        { "EXECUTION_ITERATION", "Iteraci\u00f3n de Ejecuci\u00f3n" }, // execution iteration
        { "EXECUTION_ITERATION_OVERFLOW",
           "Esta p\u00e1gina s\u00f3lo muestra las variables de enlace de un n\u00famero limitado de iteraciones de ejecuci\u00f3n." }, // execution iteration
                                                                                   // overflow
                                                                                   // warning

        { "WARNING_RESOLVE_EXTERNAL_REFERENCES",
            "La reproducci\u00f3n de una carga de trabajo con referencias a "+
            "sistemas externos sin resolver puede afectar al entorno de producci\u00f3n." },
        { "LINK_CAPTURED_REFERENCES",
            "Consulte las posibles referencias que debe resolver." },
        { "PROMPT_EXTERNAL_INTERACTION_CONNECTIONS",
            "Se le solicitar\u00e1 que vuelva a asignar las conexiones "+
            "encontradas en el sistema de captura con los valores adecuados "+
            "del sistema de reproducci\u00f3n durante la configuraci\u00f3n de la reproducci\u00f3n." },
        { "PROMPT_EXTERNAL_INTERACTION_DATABASE_LINKS",
            "Aseg\u00farese de que los enlaces de base de datos definidos "+
            "son v\u00e1lidos en el sistema de reproducci\u00f3n." },
        { "PROMPT_EXTERNAL_INTERACTION_DIRECTORY_OBJECTS",
            "Aseg\u00farese de que los objetos de directorio definidos "+
            "son v\u00e1lidos en el sistema de reproducci\u00f3n." },
        { "LINK_DATABASE_LINKS", "Consulte Enlaces de Base de Datos." },
        { "LINK_DIRECTORY_OBJECTS", "Consulte Objetos de Directorio." },

        { "PROMPT_REPLAY_NAME", "Especifique un nombre y un comentario para la reproducci\u00f3n" },
        { "PREPARE_DATE", "Fecha de Preparaci\u00f3n" },
        { "ELAPSED_TIME_DIFF", "Diferencia de Tiempo Transcurrido" },
        { "NEW_ERRORS", "Nuevos Errores" },
        { "MUTATED_ERRORS", "Errores Mutados" },
        { "QUERY_ROWS_FETCHED", "Consultar Filas Recuperadas" },
        { "DML_ROWS_MODIFIED", "Filas DML Modificadas" },
        { "NEW_REPLAY_ERRORS", "Nuevos Errores de Reproducci\u00f3n" },
        { "MUTATED_CAPTURE_ERRORS", "Errores de Captura Mutados" },
        { "FIXED_CAPTURE_ERRORS", "Errores de Captura Fijos" },
        { "UNREPLAYED_CAPTURE_ERRORS", "Errores de Captura No Reproducidos" },
        { "ERROR_RATE", "Ratio de Errores" },
        { "CAPTURE_ERRORS_NOT_REPLAYED", "Errores No Reproducidos" },
        { "SESSION_DIVERGENCE", "Divergencia de Sesi\u00f3n" },
        { "ERROR_DIVERGENCE", "Divergencia de Error" },
        { "DATA_DIVERGENCE", "Divergencia de Datos" },
        { "HOW_IS_THE_REPLAY", "\u00bfC\u00f3mo se Realiza la Reproducci\u00f3n?" },
        { "REPLAY_PERFORMANCE", "Rendimiento de Reproducci\u00f3n" },
        { "INITIAL_OPTIONS", "Opciones Iniciales" }

  };

  /**
   * Called by ListResourceBundle, not by screen code, to fill its key lookup the first time a key
   * is requested.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, so every instance of this bundle exposes the same
    // table.
    return contents;
  }

}
