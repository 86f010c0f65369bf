/*
 * Supplies the Spanish-language UI text for a cluster resource management console as one locale
 * bundle of key/value string pairs, covering resource and resource type screens, dependency
 * descriptions, confirmations, progress steps and script error messages. ResourceBundle.getBundle
 * can select it by the "_es" suffix on the class name, then looks up values by key through the
 * ListResourceBundle machinery, which calls getContents to fill its lookup table. The only state
 * is the static contents array, shared by every instance of the class. Nothing needs to be called
 * in any order beyond what ResourceBundle itself does when it first resolves a key.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the subclass only has to hand back an array of pairs. The
 * superclass turns that array into a key-to-value map the first time a key is asked for, then
 * answers getString, getObject and getKeys from the map. A key that has no row here is resolved
 * through the bundle's parent chain if a parent bundle was found, so a missing Spanish entry can
 * surface as text from a less specific locale rather than as an error. Keys are matched exactly
 * and are case-sensitive, so "RESOURCE_NAME" and "resource_name" would be two different entries.
 */
public class ResourcesMsg_es extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this method when it builds its lookup map, which happens lazily on
   * the first key request, not at class load. The method hands back the one static array directly,
   * with no copy and no per-call work. As a result every instance of this bundle reads the same
   * rows. The superclass treats each inner array as a pair: element 0 must be a String key and
   * element 1 the value. A row whose key or value is null makes map building fail with a
   * NullPointerException, so any row added here needs both parts filled in.
   */
  public Object[][] getContents()
  {
    // The returned array is the field itself, not a defensive copy. The superclass reads it once
    // while filling its own map and afterwards serves lookups from that map. So a change made to
    // the array after the first lookup would not show up in results from an instance whose map is
    // already built. Returning the field directly costs no allocation however many times the
    // method is called, and that is the only work this method does.
    return contents;
  }
  static final Object[][] contents = {
      {"RESOURCES_VIEW", "Ver"}
    , {"RESOURCES_STOP", "Parar"}
    , {"RESOURCES_START", "Iniciar"}
    , {"RESOURCES_RELOCATE", "Reubicar"}
    , {"RESOURCES_RELOCATE_MSG", "Seleccione el host de origen y de destino del recurso que desea reubicar."}
    , {"RESOURCES_RELOCATE_FROM", "Del Host: "}
    , {"RESOURCES_RELOCATE_TO", "Al Host"}
    , {"RESOURCES_RELOCATE_HEADER", "Reubicar Recurso"}
    , {"RESOURCES_INTRO", "Oracle Clusterware proporciona un marco de alta disponibilidad para proteger cualquier " +
      "aplicaci\u00f3n registrada con Clusterware. Esta interfaz permite crear, administrar y controlar " +
      "los recursos de Clusterware." }
    , {"RESOURCES_LIST", "Recursos"}
    , {"RESOURCE_TYPES_LIST", "Tipos de Recursos"}
    , {"RESOURCE_NAME", "Nombre"}
    , {"RESOURCE_NAME_HELP", "El nombre del recurso puede contener cualquier car\u00e1cter soportado en la plataforma excepto el signo de exclamaci\u00f3n (!). El nombre del recurso no puede empezar por punto (.) ni por la cadena 'ora'."}
    , {"RESOURCE_TYPE", "Tipo"}
    , {"RESOURCE_TYPE_TIP_ADD_RESOURCE", "Tipo de Recurso es una plantilla para el recurso. El recurso deriva las dependencias y los valores de atributos por defecto del tipo de recurso especificado. El usuario puede sustituir estas dependencias y atributos por defecto durante la creaci\u00f3n del recurso."}
    , {"RESOURCE_TYPE_TIP_ADD_RESOURCE_TYPE", "Tipo de Recurso Base es una plantilla para el recurso. Este tipo de recurso deriva las dependencias y los valores de atributos por defecto del tipo de recurso base especificado. El usuario puede sustituir estas dependencias y atributos por defecto durante la creaci\u00f3n del tipo de recurso."}
    , {"RESOURCE_TARGET_STATE", "Estado de Destino"}
    , {"RESOURCE_CURRENT_STATE", "Estado Actual"}
    , {"RESOURCE_STATE_DETAILS", "Detalles de Estdo"}
    , {"RESOURCE_HOST", "Host"}
    , {"NO_RESOURCES", "No se ha registrado ning\u00fan recurso con Oracle Clusterware."}
    , {"NO_THIRD_PARTY_RESOURCES", "S\u00f3lo se han registrado recursos Oracle con Oracle Clusterware."}
    , {"NO_RESOURCE_MATCHING_PATTERN", "No se ha encontrado ning\u00fan recurso que coincida con el patr\u00f3n de b\u00fasqueda."}
    , {"NO_THIRD_PARTY_RESOURCE_TYPES", "S\u00f3lo se han registrado tipos de recurso Oracle con Oracle Clusterware."}
    , {"NO_RESOURCE_TYPES", "No se ha registrado ning\u00fan tipo de recurso con Oracle Clusterware."}
    , {"CARDINALITY", "Cardinalidad"}
    , {"CARDINALITY_HELP", "N\u00famero de nodos en el que se debe ejecutar simult\u00e1neamente un recurso."}
    , {"CARDINALITY_INDEX_HEADER", "Cardinalidad (, Grado)"}
    , {"CARDINALITY_INDEX_HEADER_TIP", "El grado se muestra s\u00f3lo cuando es superior a 1."}
    , {"OWNER", "Propietario"}
    , {"RUNNING_HOSTS", "Hosts en Ejecuci\u00f3n"}
    , {"SPECIFY_CLUSTER_CREDENTIALS_DESC", "Especifique las credenciales de host del cluster para ver los recursos registrados con Oracle Clusterware."}
    , {"SPECIFY_CLUSTER_CREDENTIALS_DESC_RT", "Especifique las credenciales de host del cluster para ver los tipos de recurso registrados con Oracle Clusterware."}
    , {"NOT_APPLICABLE", "n/a"}
    , {"NOT_APPLICABLE_STAR", "n/a*"}
    , {"START_STOP_CONFIRMATION", "Iniciar/Parar: Confirmaci\u00f3n"}
    , {"START_CONFIRMATION", "Iniciar Recurso: Confirmaci\u00f3n"}
    , {"STOP_CONFIRMATION", "Parar Recurso: Confirmaci\u00f3n"}
    , {"RELOCATE_CONFIRMATION", "Reubicar Recurso: Confirmaci\u00f3n"}
    , {"RELOCATE_DESC", "\u00bfSeguro que desea reubicar el recurso seleccionado? Si el usuario actual no tiene los permisos necesarios " + 
      "para reubicar el recurso seleccionado, puede sustituir las credenciales de host del " +
      "cluster siguientes."}
    , {"RELOCATE_DESC_SHORT", "\u00bfSeguro que desea reubicar el recurso seleccionado?"}
    , {"START_STOP_DESC", "\u00bfSeguro que desea iniciar/parar los recursos seleccionados? " +
      "Si es necesario, puede especificar un usuario de host alternativo para realizar la operaci\u00f3n."}
    , {"START_DESC_SHORT", "\u00bfSeguro que desea iniciar los recursos seleccionados?"}
    , {"START_DESC", "\u00bfSeguro que desea iniciar los recursos seleccionados? " +
      "Si el usuario actual no tiene los permisos necesarios " +
      "para iniciar algunos recursos seleccionados, puede sustituir las credenciales de host del " +
      "cluster siguientes."}
    , {"OVERRIDE_CREDS_MSG", "Si el usuario actual no tiene los permisos necesarios para iniciar/parar algunos " +
      "recursos seleccionados, puede sustituir las siguientes credenciales de host del cluster."}
    
    , {"STOP_DESC_SHORT", "\u00bfSeguro que desea parar los recursos seleccionados?"}
    , {"STOP_DESC", "\u00bfSeguro que desea parar los recursos seleccionados? Si el usuario actual " +
      "no tiene los permisos necesarios para parar algunos recursos seleccionados, puede sustituir " +
      "las credenciales de host del cluster siguientes."}
    , {"RELOCATE_RESOURCE_TO", "Reubicar Recurso a: "}
  , {"LOAD_PP_HEADER", "Cargar Recursos"}
  , {"LOAD_PP_MSG", "Cargando Recursos Registrados con Oracle Clusterware"}
  , {"LOAD_PP_STEP", "Cargando Recursos"}
   
  , {"LOAD_DEP_HEADER", "Cargar Informaci\u00f3n de Dependencia"}
  , {"LOAD_DEP_MSG", "Cargando Informaci\u00f3n de Dependencia para el Recurso {0}"}
  , {"LOAD_DEP_STEP", "Cargando Informaci\u00f3n de Dependencia"}
  , {"LOAD_DEP_MSG_GENERIC", "Cargando Informaci\u00f3n de Dependencia para todos los Recursos"}  
  
  , {"CREATE_AS_HEADER", "Agregar Script de Acci\u00f3n"}
  , {"CREATE_AS_MSG", "Agregando Script de Acci\u00f3n"}
  , {"CREATE_AS_STEP", "Agregando Script de Acci\u00f3n"}
  , {"LOAD_AS_HEADER", "Cargar Script de Acci\u00f3n"}
  , {"LOAD_AS_MSG", "Cargando Contenido de Archivos de Comandos de Acci\u00f3n" }
  , {"LOAD_AS_STEP", "Cargando Script de Acci\u00f3n"}
   
  , {"PREPARE_FOR_ADD", "Preparar para Agregar"}
  , {"ADD_PP_HEADER", "Agregar Recurso"}
  , {"ADD_PP_MSG", "Agregando Recurso"}
  , {"ADD_PP_STEP", "Agregando Recurso"}
   
  , {"PREPARE_FOR_EDIT", "Preparar para Editar"} 
  , {"EDIT_PP_HEADER", "Editar Recurso"}
  , {"EDIT_PP_MSG", "Editando Recurso"}
  , {"EDIT_PP_STEP", "Editando Recurso"}
   
  , {"DELETE_PP_HEADER", "Suprimir Recursos"}
  , {"DELETE_PP_MSG", "Suprimiendo Recursos"}
  , {"DELETE_PP_STEP", "Suprimiendo Recursos"} 
   
  , {"LOAD_RT_PP_HEADER", "Cargar Tipos de Recurso"}
  , {"LOAD_RT_PP_MSG", "Cargando Tipos de Recurso Registrados con Oracle Clusterware"}
  , {"LOAD_RT_PP_STEP", "Cargando Tipos de Recurso"} 
  
  , {"ADD_RT_PP_HEADER", "Agregar Tipo de Recurso"}
  , {"ADD_RT_PP_MSG", "Agregando Tipo de Recurso"}
  , {"ADD_RT_PP_STEP", "Agregando Tipo de Recurso"}
   
  , {"EDIT_RT_PP_HEADER", "Editar Tipo de Recurso"}  
  , {"EDIT_RT_PP_MSG", "Editando Tipo de Recurso"}
  , {"EDIT_RT_PP_STEP", "Editando Tipo de Recurso"} 
   
  , {"DELETE_RT_PP_HEADER", "Suprimir Tipos de Recurso"}
  , {"DELETE_RT_PP_MSG", "Suprimiendo Tipos de Recurso"}
  , {"DELETE_RT_PP_STEP", "Suprimiendo Tipos de Recurso"}

  , {"START_PP_HEADER", "Iniciar Recursos"}
  , {"START_PP_MSG", "Iniciando los recursos seleccionados."}
  , {"START_PP_STEP", "Iniciando Recursos"}   
  
  , {"STOP_PP_HEADER", "Parar Recursos"}
  , {"STOP_PP_MSG", "Parando los recursos seleccionados."}
  , {"STOP_PP_STEP", "Parando Recursos"}   
   
  , {"RELOCATE_PP_HEADER", "Reubicar Recurso"}
  , {"RELOCATE_PP_MSG", "Reubicando el recurso seleccionado."}
  , {"RELOCATE_PP_STEP", "Reubicando Recurso"}   
  
  
  , {"START_ALL_PP_HEADER", "Iniciar Todos los Recursos"}
  , {"STOP_ALL_PP_HEADER", "Parar Todos los Recursos"}

  , {"NO_RESOURCE_SELECTION", "No hay ning\u00fan recurso seleccionado. Debe seleccionar al menos un recurso " + 
    "para realizar la operaci\u00f3n."}
  , {"NO_RESOURCE_TYPE_SELECTION", "No hay ning\u00fan tipo de recurso seleccionado. Debe seleccionar al " +
    "menos un tipo de recurso para realizar la operaci\u00f3n."}
  , {"INTERNAL_RESOURCE_SELECTION", "Esta operaci\u00f3n ha fallado ya que algunos de los recursos seleccionados son recursos de Oracle. " +
    			   "Estos recursos no se pueden gestionar como recursos gen\u00e9ricos. Por ejemplo, para las bases de datos puede " +
    			   "utilizar las interfaces de inicio/cierre proporcionadas en Enterprise Manager o a trav\u00e9s de la l\u00ednea de comandos mediante los comandos de srvctl."}
  , {"INTERNAL_RESOURCE_EDIT_DELETE_ERROR", "Uno o m\u00e1s de los recursos seleccionados es un recurso Oracle. Estos recursos no se pueden editar ni eliminar."}
  , {"INTERNAL_RESOURCE_TYPES_SELECTION", "Uno o m\u00e1s de los tipos de recursos seleccionados es un tipo de recurso Oracle. Estos tipos de recurso no se puede editar ni eliminar."}
  , {"SPECIFIED_RESOURCE_TYPE_ERROR", "No se ha podido cargar el tipo de recurso especificado"}
  , {"INTERNAL_RESOURCE_TYPES_ADD_RESOURCE_ERROR", "Agregar Recurso no est\u00e1 soportado en los tipos de recursos Oracle. Seleccione los tipos de recurso cluster_resource, local_resource o " +
    			   "tipos de recurso no Oracle para agregar un recurso."}
   , {"MULTIPLE_SELECTION_RT_DELETE_ERROR", "La selecci\u00f3n de varios tipos de recurso no est\u00e1 permitida para esta operaci\u00f3n. Puede suprimir s\u00f3lo un tipo de recurso a la vez."}
   , {"SINGLE_RESOURCE_SELECTION", "La selecci\u00f3n de varios recursos no est\u00e1 permitida para esta operaci\u00f3n. Puede reubicar s\u00f3lo un recurso a la vez."}
   , {"SINGLE_RESOURCE_TYPE_SELECTION", "La selecci\u00f3n de varios tipos de recurso no est\u00e1 permitida para esta operaci\u00f3n. Puede editar s\u00f3lo un tipo de recurso a la vez."}
   , {"LOCAL_RESOURCE_SELECTION", "El recurso seleccionado es un recurso local y los recursos locales no se pueden reubicar"}
   , {"TO_SERVER_SELECTION", "No se ha seleccionado el host de destino."}
   , {"FROM_SERVER_SELECTION", "No se ha seleccionado el host de origen."}
   , {"NO_PERX_SELECTION", "No hay ninguna instancia de recurso seleccionada. Debe seleccionar una instancia de recurso para realizar esta operaci\u00f3n."}
   , {"PERX_UNREMOVABLE", "Los valores de atributo de la instancia de recurso que ya se han configurado no se pueden eliminar. " +
    			   "S\u00f3lo se pueden modificar."}
   , {"NO_CARDINAL_RESOURCE_SELECTION", "No hay ning\u00fan recurso cardinal seleccionado. Debe seleccionar al menos un recurso cardinal para realizar esta operaci\u00f3n."}

   
   , {"SELECT_SERVER_TITLE", "Buscar y Seleccionar: Host"}
   , {"SELECT_SERVER_OBJECT", "Host"}
   , {"SELECT_SERVER_SEARCH_ITEM", "Para buscar un host, introduzca una palabra en el campo de texto y haga clic en el bot\u00f3n \"Ir\". " +
     "Para ver una lista de todos los elementos, limpie el recuadro de b\u00fasqueda y haga clic en el bot\u00f3n \"Ir\"."}
   , {"MSG_NO_HOSTS_FOUND", "No se ha encontrado ning\u00fan host."}
   , {"PREFERRED_SERVER","Host Preferido"}

   
   , {"SELECT_SERVER_GROUP_OBJECT", "Buscar y Seleccionar: Pool de Servidores"}
   , {"SELECT_SERVER_GROUP_SEARCH_ITEM", "Para buscar un pool de servidores, introduzca una palabra en el campo de texto y haga clic en el bot\u00f3n \"Ir\". " +
     "Para ver una lista de todos los pools de servidores, limpie el recuadro de b\u00fasqueda y haga clic en el bot\u00f3n \"Ir\"."}
   , {"MSG_NO_SERVER_GROUPS_FOUND", "No hay ning\u00fan pool de servidores disponible para la selecci\u00f3n."}

   , {"SELECT_RESOURCE_TITLE", "Buscar y Seleccionar: Recurso"}
   , {"SELECT_RESOURCE_OBJECT", "Recurso"}
   , {"SELECT_RESOURCE_SEARCH_ITEM", "Para buscar un recurso, introduzca una palabra en el campo de texto y haga clic en el bot\u00f3n \"Ir\". " +
     "Para ver una lista de todos los recursos, limpie el recuadro de b\u00fasqueda y haga clic en el bot\u00f3n \"Ir\"."}
   , {"MSG_NO_RESOURCES_FOUND", "No se ha encontrado ning\u00fan recurso."}
   , {"PREFERRED_RESOURCE","Recurso Preferido"}
   
   , {"SELECT_RESOURCE_TYPE_TITLE", "Buscar y Seleccionar: Tipo de Recurso"}
   , {"SELECT_RESOURCE_TYPE_OBJECT", "Tipo de Recurso"}
   , {"SELECT_RESOURCE_TYPE_SEARCH_ITEM", "Para buscar un tipo de recurso, introduzca una palabra en el campo de texto y haga clic en el bot\u00f3n \"Ir\". " +
     "Para ver una lista de todos los tipos de recurso, limpie el recuadro de b\u00fasqueda y haga clic en el bot\u00f3n \"Ir\"."}
   , {"MSG_NO_RESOURCE_TYPES_FOUND", "No se han encontrado tipos recursos."}
   , {"PREFERRED_RESOURCE_TYPE","Tipo de Recurso Preferido"}

   
   , {"ADD_HARD_START_DEPENDENCY", "Agregar Dependencia de Inicio Obligatoria"}
   , {"ADD_WEAK_START_DEPENDENCY", "Agregar Dependencia de Inicio Flexible"}
   , {"ADD_PULLUP_START_DEPENDENCY", "Agregar Dependencia de Inicio Intento"}
   , {"ADD_DISPERSION_START_DEPENDENCY", "Agregar Dependencia de Inicio de Dispersi\u00f3n"}
   , {"ADD_ATTRACTION_START_DEPENDENCY", "Agregar Dependencia de Inicio de Atracci\u00f3n"}
   , {"ADD_EXCLUSION_START_DEPENDENCY", "Agregar Dependencia de Inicio de Exclusi\u00f3n"}
   , {"ADD_HARD_STOP_DEPENDENCY", "Agregar Dependencia de Parada Obligatoria"}
   , {"ADD_EXCLUSION_STOP_DEPENDENCY", "Agregar Dependencia de Parada de Exclusi\u00f3n"}
   , {"HARD_START_DEPENDENCY", "Dependencia de Inicio Obligatoria"}
   , {"WEAK_START_DEPENDENCY", "Dependencia de Inicio Flexible"}
   , {"PULLUP_START_DEPENDENCY", "Dependencia de Inicio Intento"}
   , {"DISPERSION_START_DEPENDENCY", "Dependencia de Inicio de Dispersi\u00f3n"}
   , {"ATTRACTION_START_DEPENDENCY", "Dependencia de Inicio de Atracci\u00f3n"}
   , {"EXCLUSION_START_DEPENDENCY", "Dependencia de Inicio de Exclusi\u00f3n"}
   , {"HARD_STOP_DEPENDENCY", "Dependencia de Parada Obligatoria"}
   , {"EXCLUSION_STOP_DEPENDENCY", "Dependencia de Parada de Exclusi\u00f3n"}
   
   , {"HARD_DEPENDENCY_LABEL", "Obligatoria"}
   , {"WEAK_DEPENDENCY_LABEL", "Flexible"}
   , {"PULLUP_DEPENDENCY_LABEL", "Intento"}
   , {"DISPERSION_DEPENDENCY_LABEL", "Dispersi\u00f3n"}
   , {"ATTRACTION_DEPENDENCY_LABEL", "Atracci\u00f3n"}
   , {"EXCLUSION_DEPENDENCY_LABEL", "Exclusi\u00f3n"}

   , {"HARD_DEPENDENCY", "Dependencia Obligatoria"}
   , {"WEAK_DEPENDENCY", "Dependencia Flexible"}
   , {"PULLUP_DEPENDENCY", "Dependencia de Intento"}
   , {"DISPERSION_DEPENDENCY", "Dependencia de Dispersi\u00f3n"}
   , {"ATTRACTION_DEPENDENCY", "Dependencia de Atracci\u00f3n"}
   , {"EXCLUSION_DEPENDENCY", "Dependencia de Exclusi\u00f3n"}

   , {"CHECK_INTERVAL", "Intervalo de Comprobaci\u00f3n"}
   , {"RESTART_ATTEMPTS", "Intentos de Reinicio"}
   , {"START_TIMEOUT", "Timeout de Inicio"}
   , {"STOP_TIMEOUT", "Timeout de Parada"}
   , {"SCRIPT_TIMEOUT", "Timeout de Script"}
   , {"UPTIME_THRESHOLD", "Umbral de Tiempo de Actividad"}
   , {"AUTO_START", "Inicio Autom\u00e1tico"}
   , {"START_ATTEMPTS", "Intentos de Inicio"}
   , {"IN_SECONDS", "(en segundos)"}
   , {"ACTIVE_PLACEMENT", "Vuelva a evaluar la colocaci\u00f3n del recurso durante la adici\u00f3n o reinicio de un nodo de cluster"}
   , {"ACTIVE_PLACEMENT_LABEL", "Ubicaci\u00f3n Activa"}
   
   , {"CHECK_INTERVAL_VIEW_HELP", "Intervalo de tiempo entre comprobaciones repetidas de estado de recursos."}
   , {"CHECK_INTERVAL_HELP", "Intervalo de tiempo entre las comprobaciones repetidas de estado de recursos. Pueden existir " +
   		"varias sobrecargas asociadas si define el intervalo de comprobaci\u00f3n en un valor inferior y " +
   		"activa las comprobaciones frecuentes."}
   , {"RESTART_ATTEMPTS_HELP", "N\u00famero de veces que Oracle Clusterware intenta reiniciar un recurso en " +
   		"un \u00fanico nodo de cluster antes de intentar reubicar el recurso."}
   , {"START_TIMEOUT_HELP", "Este atributo especifica el valor de timeout de la acci\u00f3n de inicio del programa de acci\u00f3n. " +
   		"Si la acci\u00f3n de inicio no se devuelve en este per\u00edodo, Oracle Clusterware considerar\u00e1 que se ha producido un fallo en la acci\u00f3n. " +
   		"Si no se especifica ning\u00fan valor o se especifica el valor cero, " +
   		"Oracle Clusterware utiliza el valor del atributo de timeout del script."}
   , {"STOP_TIMEOUT_HELP", "Este atributo especifica el valor de timeout de la acci\u00f3n de parada del programa de acci\u00f3n. " +
   		"Si la acci\u00f3n de parada no se devuelve en este per\u00edodo de tiempo, Oracle Clusterware considerar\u00e1 que se ha producido un fallo en la acci\u00f3n. " +
   		"Si no se especifica ning\u00fan valor o se especifica el valor cero, " +
   		"Oracle Clusterware utiliza el valor del atributo de timeout del script."}
   , {"SCRIPT_TIMEOUT_HELP", "Este atributo especifica el valor de timeout de cada una de las acciones (inicio, parada, comprobaci\u00f3n y limpieza) " +
   		"del script de acci\u00f3n. Si la acci\u00f3n correspondiente no se devuelve en este per\u00edodo de tiempo, " +
   		"Oracle Clusterware considerar\u00e1 que se ha producido un fallo en la acci\u00f3n."}
   , {"UPTIME_THRESHOLD_HELP", "Tiempo de duraci\u00f3n que un recurso debe estar activo antes de que " +
   		"Oracle Clusterware lo considere estable."} 
   , {"AUTO_START_HELP", "Indicador que muestra si Oracle Clusterware debe iniciar autom\u00e1ticamente un recurso despu\u00e9s de que se reinicie Clusterware. " +
   		"Si se define, Oracle Clusterware iniciar\u00e1 el recurso independientemente de si se estaba ejecutando antes del reinicio."}
   , {"START_ATTEMPTS_HELP", "N\u00famero de veces que se ejecutar\u00e1 el comando de inicio en un recurso al intentar realizar la transici\u00f3n del estado del recurso a " + 
   		"ONLINE antes de que se considere incorrecto el intento en el nodo."}
   , {"FAILOVER_DELAY", "Retraso de Failover"}
   , {"FAILOVER_DELAY_HELP", "Cantidad de tiempo, en segundos, que Oracle Clusterware espera antes de intentar reiniciar " +
   		"o realizar un failover en un recurso."}
   , {"FAILURE_INTERVAL", "Intervalo de Fallos"}
   , {"FAILURE_INTERVAL_HELP", "Intervalo durante el que Oracle Clusterware aplica el umbral de fallo. " +
   		"Si el valor es 0, se desactivar\u00e1 el seguimiento de fallos."}
   , {"FAILURE_THRESHOLD", "Umbral de Fallo"}
   , {"FAILURE_THRESHOLD_HELP", "N\u00famero de fallos detectados, en un intervalo de tiempo, antes de que Oracle Clusterware " +
   		"marque el recurso como no disponible y ya no lo controle. El intervalo de tiempo " +
   		"se especifica utilizando el atributo Intervalo de Fallos."}
   , {"ADD_PERX_VALUE", "Valor de Sustituci\u00f3n"}   
   , {"SPECIFY_CARDINALITY_ID", "Identificador de Cardinalidad"}
   , {"INCLUDE_DEGREE", "Incluir Grado"}   
   , {"SPECIFY_DEGREE_ID", "Identificador de Grado"}
   , {"VALUE", "Valor"}
   , {"SERVER_GROUP", "Pool de Servidores"}
   , {"SERVER_GROUP_PLACEMENT_HELP", "Este atributo crea una afinidad entre el recurso y este pool de servidores para la colocaci\u00f3n del recurso."}
   , {"BASE_TYPE", "Tipo de Recurso Base"}
   , {"YES", "S\u00ed"}
   , {"NO", "No"} 
   , {"CLUSTERAWARE", "Conocimiento de Cluster"}
   , {"DESCRIPTION", "Descripci\u00f3n"}
   , {"DEGREE", "Grado"} 
   , {"DEGREE_HELP", "N\u00famero de instancias del recurso permitidas para ejecutarse en un modo \u00fanico"}
   , {"AGENT_FILE_NAME", "Nombre de Archivo del Agente"}
   , {"ACTION_SCRIPT_NAME", "Nombre del Script de Acci\u00f3n"}
   , {"AGENT_FILENAME", "Archivo de Agente"} 
   , {"USE_AGENT_FILENAME", "Archivo de Agente de Usuario"} 
   , {"ACTION_SCRIPT", "Script de Acci\u00f3n"} 
   , {"USE_ACTION_SCRIPT", "Usar Script de Acci\u00f3n"} 
   , {"AGENT_FILENAME_AND_ACTION_SCRIPT", "Usar Archivo de Agente y Script de Acci\u00f3n"} 
   , {"AGENT_FILENAME_HELP", "Nombre de archivo absoluto del programa de agente que maneja este recurso."}
   , {"ACTION_SCRIPT_HELP", "Nombre de archivo absoluto del script de acci\u00f3n que maneja este recurso. " +
   		"Se utiliza junto con el nombre de archivo del agente. Oracle Clusterware llamar\u00e1 al script para todos los puntos de entrada (operaciones) no " + 
   		"implementadas en el binario del agente. Es decir, si el programa de agente implementa un punto de entrada concreto, " +
   		"se llamar\u00e1 a dicho punto. Si no es as\u00ed, se ejecutar\u00e1 el script especificado en este atributo."}
   , {"SELECT_HOST_DESC", "Seleccione el host en el que est\u00e1 el archivo."}
   , {"ENABLED","Activado"}
   , {"MONITORING_OF_RESOURCE", "Control del Recurso"}
   , {"ENABLED_HELP", "Indicador que especifica a Oracle Clusterware si debe gestionar o no un recurso. Si est\u00e1 desactivado, " +
   		"Oracle Clusterware debe dejar de gestionar todos los recursos de los que depende. Los recursos desactivados no se pueden " +
   		"iniciar pero s\u00ed parar."}
   , {"HOSTING_MEMBERS", "Servidores"}
   , {"HOSTING_MEMBERS_PLACEMENT_HELP", "Este atributo crea una afinidad entre el recurso y una lista " +
   		"de servidores de cluster para la colocaci\u00f3n del recurso. Esta sintaxis y la del atributo " +
   		"de pools de servidores son excluyentes"}
   , {"PLACEMENT_POLICY", "Pol\u00edtica de Ubicaci\u00f3n"}
   , {"PLACEMENT_PERX_INTRO", "Los siguientes atributos influyen en la forma en que Oracle Clusterware decide la colocaci\u00f3n de un recurso en un nodo concreto."}
   , {"PLACEMENT_POLICY_BALANCED", "La pol\u00edtica de ubicaci\u00f3n equilibrada permite colocar un recurso en cualquier servidor activado ONLINE"}
   , {"PLACEMENT_POLICY_FAVORED", "Los servidores que pertenezcan a los pools de servidores asociados o a una selecci\u00f3n espec\u00edfica " +
   		"de servidores se tendr\u00e1n en cuenta en primer lugar. Si ninguno de los servidores de los pools de servidores asociados o de los servidores espec\u00edficos " +
   		"est\u00e1 disponible, se utilizar\u00e1 cualquier otro servidor."}
   , {"PLACEMENT_POLICY_RESTRICTED", "La pol\u00edtica de ubicaci\u00f3n restringida hace que el recurso se coloque en los servidores " +
   		"de los pools de servidores asociados o de la selecci\u00f3n espec\u00edfica."}
   , {"CLUSTER_SIZE", "Tama\u00f1o del Cluster"}
   , {"SERVER_GROUP_SIZE", "Tama\u00f1o del Pool de Servidores"}
   , {"SPECIFY_NUMBER", "Especificar N\u00famero"}
   , {"RESTRICTED", "Restringido"}
   , {"RESTRICTED_TIP", "No se puede realizar la ubicaci\u00f3n restringida cuando se especifican los " +
   		"pools de servidores y los servidores espec\u00edficos"}
   , {"FAVORED", "Favorecido"}
   , {"FAVORED_TIP", "Si se especifican los pools de servidores y los servidores, los pools de servidores se " +
        "utilizar\u00e1n como una contenci\u00f3n de ubicaci\u00f3n, mientras que los servidores " +
        "deben indicar la preferencia del servidor"}
   , {"BALANCED", "Equilibrada"}
   , {"ADD_RESOURCE", "Agregar Recurso"}
   , {"DEGREE_ERROR_MSG", "El grado tiene que ser al menos 1"}
   , {"PER_X_HEADER", "Valores Sustituidos"}
   , {"PER_X_VALUE", "Valor"}
   , {"LOAD", "Cargar"}
   , {"LOAD_HELP", "Valor num\u00e9rico no negativo dise\u00f1ado para representar una medida cuantitativa de la cantidad de " +
        "capacidad del servidor que consume una instancia del recurso. Para la pol\u00edtica de ubicaci\u00f3n " +
      "equilibrada, este valor tiene un rol al determinar la ubicaci\u00f3n m\u00e1s adecuada del recurso."}
   , {"LOAD_VIEW_HELP", "Un mayor n\u00famero indica m\u00e1s uso de CPU"}
   
   , {"SCRIPT_HEADER", "Programa de Acci\u00f3n"}
   , {"SCRIPT_INTRO", "El programa de acci\u00f3n define la forma de iniciar, parar y " +
        "comprobar el estado de un recurso. \u00c9ste puede ser un ejecutable (Archivo de Agente) y/o " +
        "script (Script de Acci\u00f3n) al que puede llamar Oracle Clusterware. El programa de acci\u00f3n debe " +
      "aceptar 'start', 'stop', 'check' o 'clean' como argumentos para realizar " +
        "las correspondientes operaciones. El usuario puede implementar todas estas operaciones " +
      "mediante Archivo de Agente o Script de Acci\u00f3n por separado o mediante una combinaci\u00f3n " +
        "de ambos (algunas operaciones en cada uno de ellos). Si ambos implementan la misma op" +
      "eraci\u00f3n, la operaci\u00f3n de Archivo de Agente sustituye a la de Script de Acci\u00f3n."}

   , {"SCRIPT_INTRO_VIEW", "El programa de acci\u00f3n define la forma de iniciar, parar, comprobar y " +
     	"limpiar el estado de un recurso. Para ello, se utilizar\u00e1n conjuntamente " +
     	"Nombre de Archivo del Agente y Script de Acci\u00f3n. Nombre de Archivo del Agente " +
      "proporciona las funciones de inicio, parada y comprobaci\u00f3n de estado por defecto. " +
      "Script de Acci\u00f3n puede sustituir una o m\u00e1s de estas funciones."}
   , {"SCRIPT_INTRO_BASIC", "El programa de acci\u00f3n define la forma de iniciar, parar, comprobar y " +
   	"limpiar el estado de un recurso. \u00c9ste puede ser un ejecutable (Archivo de Agente) y/o " +
    		"script (Script de Acci\u00f3n) al que puede llamar Oracle Clusterware. El programa de acci\u00f3n debe " +
    "aceptar 'start', 'stop', 'check' o 'clean' como argumentos para realizar " +
    		"las correspondientes operaciones. El usuario puede implementar todas estas operaciones " +
  "mediante Archivo de Agente o Script de Acci\u00f3n por separado o mediante una combinaci\u00f3n " +
    		"de ambos (algunas operaciones en cada uno de ellos). Si ambos implementan la misma op" +
    		"eraci\u00f3n, la operaci\u00f3n de Archivo de Agente sustituye a la de Script de Acci\u00f3n."}   
   , {"ACTION_PROGRAM_SELECTION", "Programa de Acci\u00f3n"} 
   
   , {"PLACEMENT_HEADER", "Ubicaci\u00f3n"}
   , {"CLUSTER_RESOURCE_PLACEMENT_INTRO", "Los siguientes atributos definen la ubicaci\u00f3n en la que se colocar\u00e1n los recursos."}
   , {"LOCAL_RESOURCE_PLACEMENT_INTRO", "Especifique el servidor en el que es necesario crear el recurso."}
   , {"HOST_NAME","Nombre del Host"}
   , {"CONFIGURATION_DETAILS_HEADER", "Detalles de Configuraci\u00f3n"}
   , {"ACTION_PROGRAM_PARAMETERS_HEADER", "Atributos del Programa de Acci\u00f3n"}
   , {"START_PARAMETERS_HEADER", "Atributos de Inicio"}
   , {"START_PARAMETERS_INTRO", "Los siguientes atributos controlan la forma en la que Oracle Clusterware inicia el recurso."}
   , {"STOP_PARAMETERS_HEADER", "Atributos de Parada"}
   , {"STOP_PARAMETERS_INTRO", "Los siguientes atributos controlan la forma en la que Oracle Clusterware para el recurso."}
   , {"STATUS_PARAMETERS_INTRO", "Los siguientes atributos controlan la forma en la que Oracle Clusterware comprueba el estado del recurso."}
   , {"STATUS_PARAMETERS_HEADER", "Atributos de Estado"}
   
   , {"NEVER", "No reinicie nunca los recursos despu\u00e9s de reiniciar Clusterware."}
   , {"ALWAYS", "Reinicie siempre los recursos despu\u00e9s de reiniciar Clusterware."}
   , {"RESTORE", "Restaure los recursos al estado anterior antes de reiniciar Clusterware"}
   
   , {"ADD_RESOURCE_TYPE_BEGIN", "Agregar Tipo de Recurso"}
   
   , {"RESOURCE", "Recurso"}
   , {"RESOURCE_TYPE", "Tipo de Recurso"}
   , {"CO_LOCATE", "En el mismo servidor en el que se est\u00e1 ejecutando el recurso del que depende"}
   
   , {"ADD_RESOURCE_DEPENDENCIES", "Agregar Recurso: Dependencias"}
   , {"CONCURRENT", "Simult\u00e1neo"}
   , {"START_FIRST", "Iniciar Primero"}
   , {"STOP_FIRST", "Parar Primero"}
   , {"DEPENDENT_ON", "Depende de"}
   
   , {"START_DEPENDENCIES", "Iniciar Dependencias"}
   , {"START_DEPENDENCIES_INTRO", "En esta secci\u00f3n se especifica un juego de relaciones que gestionan el inicio del recurso."}
   , {"STOP_DEPENDENCIES", "Parar Dependencias"}
   , {"STOP_DEPENDENCIES_INTRO", "En esta secci\u00f3n se especifica un juego de relaciones que gestionan la parada del recurso."}
   , {"OVERRIDE_VALUE_AT", "Sustituir Valor en"}
    
   , {"ANYWHERE_IN_THE_CLUSTER", "Cualquier Lugar en el Cluster"}
   
   , {"ANYWHERE_IN_THE_CLUSTER_ADD_RESORUCE", "Equilibrado (este recurso se puede colocar en cualquier " +
        "ubicaci\u00f3n del cluster)"}
   , {"DEPENDENCIES", "Dependencias"}
   , {"DEPENDENCIES_STAR", "Dependencias*"}

   , {"PARAMETERS", "Atributos"}
   , {"PARAMETERS_STAR", "Atributos*"}
    
   , {"GENERAL", "General"}
   , {"USER_DEFINED_PARAM", "Atributos Definidos por el Usuario"}
   , {"PERX_VALUES", "Valores Espec\u00edficos"}
   
   , {"INVALID_HOST_NAME","Se ha especificado un nombre de host no v\u00e1lido"}
   
   , {"DELETE_CONFIRMATION", "Suprimir Recurso: Confirmaci\u00f3n"}
   , {"DELETE_CONFIRMATION_RT", "Suprimir Tipo de Recurso: Confirmaci\u00f3n"}
   , {"DELETE_DESC", "\u00bfSeguro que desea suprimirlos recursos seleccionados? " +
     "Si el usuario actual no tiene los permisos necesarios para suprimir algunos " +
     "de los recursos seleccionados, puede sustituir las siguientes " +
     "credenciales de host del cluster."}
   , {"DELETE_DESC_RT", "\u00bfSeguro que desea suprimir los tipos de recursos seleccionados? " +
     "Si el usuario actual no tiene los permisos necesarios para suprimir algunos " +
     "de los tipos de recursos seleccionados, puede sustituir las siguientes " +
     "credenciales de host del cluster."}
     
   , {"DELETE_DESC_SHORT", "\u00bfSeguro que desea suprimir los recursos seleccionados?"}
   , {"DELETE_DESC_RT_SHORT", "\u00bfSeguro que desea suprimir los tipos de recursos seleccionados?"}
     
   
   , {"EDIT_RESOURCE", "Editar Recurso"}
   , {"EDIT_RESOURCE_TYPE", "Editar Tipo de Recurso"}
    
   , {"SEARCH_DIALOG", "Buscar"}
   
   , {"RESOURCE_DETAILS", "Detalles del Recurso"}
   , {"DETAILED_STATUS", "Estado Detallado"}
   
   , {"RESOURCES_MASTER_PAGE_HEADER", "Gestionar Recursos"} 
   , {"ADD", "Agregar"}
   , {"EDIT", "Editar"}
   , {"DELETE", "Suprimir"} 
   , {"MANAGE_RESOURCES", "Gestionar Recursos"}  
   , {"RESOURCES_LIST_DESC", "La siguiente tabla muestra los recursos registrados con Oracle Clusterware"}
   
   , {"HARD_START_QUANDARY", "El recurso dependiente se puede iniciar si el recurso del que depende est\u00e1 en estado INTERMEDIATE"}  
   , {"PULLUP_START_QUANDARY", "El recurso dependiente se puede intentar si el recurso del que depende est\u00e1 en estado INTERMEDIATE."}
   , {"WEAK_START_CONCURRENCY", "Intente iniciar el recurso dependiente simult\u00e1neamente"}  
   , {"REEVALUATE_PLACEMENT_ON_DEP_CHANGE", "Vuelva a evaluar la ubicaci\u00f3n cuando cambie el estado del recurso dependiente"}  
   , {"HARD_STOP_QUANDARY", "No pare el recurso dependiente cuando el recurso del que depende pase al estado INTERMEDIATE."}
   , {"PLACEMENT_DEP_ENTITY", "Ubicaci\u00f3n del recurso dependiente"}
           
   , {"SELECTED_RES_NA", "El recurso seleccionado no est\u00e1 disponible"}
   
   
   , {"UP", "Activo"}
   , {"DOWN", "Ca\u00eddo"}
   , {"QUANDARY", "Intermedio"}
   , {"UNKNOWN", "Desconocido"}
   
   
   , {"SHOW_INTERNAL_RESOURCES", "Mostrar Recursos Oracle"}
   , {"SHOW_INTERNAL_RESOURCE_TYPES", "Mostrar Tipos de Recursos Oracle"}
   , {"MANAGE_RESOURCE_TYPES", "Gestionar Tipos de Recurso"} 
   , {"RESOURCE_TYPES_MASTER_DESC", "La siguiente tabla muestra los tipos de recursos registrados con Oracle Clusterware."}  
   , {"DEPENDENCY_TYPE", "Tipo de Dependencia"} 
   , {"MODIFIERS", "Modificadores"}     

   , {"NO_STOP_DEP_MSG", "Este recurso no tiene dependencias de parada."}    
   , {"NO_START_DEP_MSG", "Este recurso no tiene dependencias de inicio."}   

   , {"STOP_DEP_INTRO", "La siguiente tabla muestra las dependencias de parada de este recurso."}   

   , {"START_DEP_INTRO", "La siguiente tabla muestra las dependencias de inicio de este recurso."}  
   
   , {"BASIC", "B\u00e1sico"}
   , {"ADVANCED", "Avanzado"}
   , {"ADVANCED_SETTINGS", "Valores Avanzados"}
   , {"SHOW_ADVANCED", "Mostrar Avanzadas"}
   
   , {"MODIFIER", "Modificador"}   
   
   , {"CLUSTER_RESOURCE", "Recurso de Cluster"}  
   , {"LOCAL_RESOURCE", "Recurso Local"}  

   , {"STATUS_DET_UP", "Todas las instancias est\u00e1n online."}  
   , {"STATUS_DET_PO_ERROR", "Al menos una instancia est\u00e1 activa. El estado del destino " +
        							    "no coincide con el estado actual de algunas de las instancias."}  
   , {"STATUS_DET_PO_WARN", "Al menos una instancia est\u00e1 activa. El estado del destino " +
        								"coincide con el estado actual de todas las intancias."}  

   , {"STATUS_DET_QUANDARY", "Al menos una instancia est\u00e1 en estado INTERMEDIO."}  
   
   , {"STATUS_DET_UNKNOWN", "Al menos una instancia est\u00e1 en estado DESCONOCIDO."}  
   
   , {"STATUS_DET_OFFLINE", "Todas las instancias est\u00e1n ca\u00eddas."}    

   , {"UP_SINCE", "Activo desde"}
   
   , {"USER_DEFINED_ATTRIBUTES", "Atributos Definidos por el Usuario"}
   , {"USER_DEFINED_ATTRIBUTES_INTRO", "La siguiente tabla muestra los atributos definidos por el usuario que est\u00e1n configurados."}
   , {"NO_USER_DEFINED_ATTRIBUTES_MSG", "No hay ning\u00fan atributo definido por el usuario configurado."}
   
   , {"REQUIRED", "Necesario"} 
   
   , {"REQUIRED_TIP", "Convierta esta propiedad en obligatoria al crear un recurso de este tipo."} 
   
   , {"READ_ONLY_TIP", "El valor de esta propiedad no se puede modificar cuando se haya registrado el recurso."} 
   
   , {"READ_ONLY", "No Editable"}  
   
   , {"DEFAULT_VALUE", "Valor por Defecto"} 
   
   , {"DEFAULT_VALUE_TIP", "Un valor por defecto es obligatorio para par\u00e1metros no necesarios"}
   
   , {"NUMERIC","Num\u00e9rico"}     
   
   , {"STRING","Cadena"}     
   
   , {"FILE_NAME","Nombre de Archivo"}
   , {"OVERWRITE_ACTION_SCRIPT_FILE", "Sobrescriba el archivo si ya existe (en cualquier " +
       "nodo del cluster)"}
   , {"SCRIPT", "Script"}
   , {"TEMPLATE","Plantilla"}
   , {"PERL_TEMPLATE","Utilice una plantilla Perl"}
   , {"NO_TEMPLATE","No utilice ninguna plantilla"} 
   , {"FILE_NAME_TIP","%CRS_HOME% se sustituir\u00e1 autom\u00e1ticamente."} 
   
   , {"ADD_ACTION_SCRIPT_INTRO","Cree un script al que Oracle Clusterware pueda llamar para " +
        "iniciar, parar o comprobar el estado del recurso. " +
       "Aseg\u00farese de que tiene permisos de escritura para el " +
       "directorio en el que est\u00e9 intentando crear el script."}
      
   , {"CREATE","Crear"}   
   , {"CREATE_NEW_FILE","Crear Nuevo Script de Acci\u00f3n"}
   , {"CREATE_ACTION_PROGRAM","Crear Programa de Acci\u00f3n"}
   , {"HOST_SELECTION_TIP","Seleccione el host en el que est\u00e1 el archivo"}  
   , {"HOST_SELECTION_TIP2","Aseg\u00farese de que el nombre del archivo del agente y el script de acci\u00f3n " +
       "est\u00e1n en el mismo host"}   
   , {"ADD_USER_DEFINED_ATTR","Agregar Atributo Definido por el Usuario"}
   , {"AUDA_INTRO","Introduzca la siguiente informaci\u00f3n para agregar un atributo definido por el usuario."}
   , {"OFFLINE_MONITORING", "Control Offline"}
   , {"OFFLINE_CHECK_INTERVAL", "Intervalo de Comprobaci\u00f3n Offline"}
   , {"OFFLINE_CHECK_INTERVAL_TIP", "Este atributo especifica el intervalo de tiempo con el que se " +
       "controlar\u00e1 el recurso FUERA DE L\u00cdNEA. El control est\u00e1 desactivado si el valor es 0."}
   , {"SERVER_GROUPS", "Pools de Servidores"}
   , {"RES_FAV_PLACEMENT", "Restrinja o favorezca la ubicaci\u00f3n del recurso en los siguientes pools de servidores o servidores"}
   , {"RES_FAV_PLACEMENT_SP", "Restrinja o favorezca la colocaci\u00f3n del recurso en los pools de servidores"} 
   , {"RES_FAV_PLACEMENT_HOSTS", "Restrinja o favorezca la ubicaci\u00f3n del recurso en una selecci\u00f3n de servidores"} 
   
   // For database registration
   
   , {"REGISTER_SIHA_DESC", "Introduzca las credenciales de host para registrar la base de datos con Oracle Restart."} 
   , {"UNREGISTER_SIHA_DESC", "Introduzca las credenciales de host para anular el registro de la base de datos desde Oracle Restart."}
   , {"REGISTER_DATABASE_STEP", "Registrando Base de Datos"}                                                                                                                                       
   , {"REGISTER_DATABASE_HEADER", "Registrar Base de Datos"} 
   , {"REGISTER_DATABASE_MSG", "Registrando Base de Datos con Oracle Restart"}
   , {"REGISTER_CONFIRMATION_HEADER", "Confirmaci\u00f3n: Registrar Base de Datos"} 
   , {"REGISTER_CONFIRMATION_MSG", "\u00bfSeguro que desea anular registrar la base de datos con Oracle Restart?"} 
   , {"DATABASE_REGISTER_ERROR", "Error al Registrar la Base de Datos"}
   
   // For Listener Registration
   , {"REGISTER_SIHA_DESC_LSNR", "Introduzca las credenciales de host para registrar el listener con Oracle Restart."} 
   
   , {"UNREGISTER_SIHA_DESC_LSNR", "Introduzca las credenciales de host para anular el registro del listener desde Oracle Restart."}
   , {"REGISTER_LISTENER_STEP", "Registrando Listener"}                                                                                                                                       
   , {"REGISTER_LISTENER_HEADER", "Registrar Listener"} 
   , {"REGISTER_LISTENER_MSG", "Registrando Listener con Oracle Restart"}
   , {"REGISTER_CONFIRMATION_HEADER_LSNR", "Confirmaci\u00f3n: Registrar Listener"} 
   , {"REGISTER_CONFIRMATION_MSG_LSNR", "\u00bfSeguro que desea registrar el listener con Oracle Restart?"} 
   , {"LISTENER_REGISTER_ERROR", "Error de Registro de Listener"}
   
   , {"IS_GLOBAL", "Es Global"}
   , {"PARAMETER_TYPE", "Tipo de Atributo"}
   , {"SAME_AS_SG_SIZE", "Definido seg\u00fan el tama\u00f1o de los pools de servidores en los que se ejecuta el recurso"}
   , {"SAME_AS_CLUSTER_SIZE", "Definido seg\u00fan el tama\u00f1o de cluster"}
   , {"RUNNING_ON_SG", "Se ejecuta en los pools de servidores {0}"}
   , {"RUNNING_ON_CLUSTER", "Se ejecuta en todos los servidores"}
   
   , {"GO_BUTTON", "Ir"}
   , {"ONLINE_RELOCATE","S\u00f3lo se pueden reubicar los recursos en estado ONLINE o parcialmente ONLINE"}
   , {"NO_SELECTION_MSG", "No hay ning\u00fan recurso seleccionado. Debe seleccionar al menos un " + 
     "recurso para realizar la operaci\u00f3n."}
   , {"NO_SELECTION_RT_MSG", "No hay ning\u00fan tipo de recurso seleccionado. Debe seleccionar al " +
     "menos un tipo de recurso para realizar la operaci\u00f3n."}
   , {"MULTIPLE_SELECTION_VIEW_ERROR", "No se puede seleccionar Varios Recursos o Tipos de Recursos " +
     "para la operaci\u00f3n de visualizaci\u00f3n."}
   , {"MULTIPLE_SELECTION_EDIT_ERROR", "No se puede seleccionar Varios Recursos o Tipos de Recursos " +
     "para la operaci\u00f3n de edici\u00f3n."}
   , {"MULTIPLE_SELECTION_ADD_ERROR", "No se puede seleccionar Varios Tipos de Recursos para la " +
     "operaci\u00f3n de agregaci\u00f3n de recursos."}
   
   , {"RES_STATUS_TABLE_SUMMARY", "La tabla muestra el estado de los recursos en el nivel de cardinalidad"}
   , {"RES_RUNNING_HOST_COLUMN_NAME", "Host en Ejecuci\u00f3n/Identificador de Cardinalidad"}
   , {"RES_SIMPLE_STATUS_TREE_SUMMARY", "Esta tabla proporciona el resumen de estados de recursos en el nivel de cardinalidad."}
   , {"ALL_SERVER_GROUPS", "Todos los Pools de Servidores"}
   , {"RUNS_ON_SERVER_POOLS", "Se ejecuta en los pools de servidores {0}"}
   , {"ENTIRE_CLUSTER", "Cluster Entero"}
   , {"RES_TABLE_CARDINALITY_NA", "El valor n/a* - n/a para la cardinalidad indica los recursos locales " +
     "que se ejecutar\u00e1n en todos los nodos del cluster"}
   , {"RES_DETAILS_CARDINALITY_NA", "n/a para recurso local"}
   
   , {"HARD_START_DEPENDENCY_DESC", "Estos recursos deben estar ONLINE antes de iniciar el recurso dependiente."}
   , {"WEAK_START_DEPENDENCY_DESC", "Se intentar\u00e1 iniciar estos recursos antes de iniciar el recurso dependiente. " +
     "El fallo al iniciar estos recursos no afectar\u00e1 al inicio del recurso dependiente."}
   , {"PULLUP_START_DEPENDENCY_DESC", "El recurso dependiente se iniciar\u00e1 autom\u00e1ticamente antes de iniciar estos recursos."}
   , {"ATTRACTION_START_DEPENDENCY_DESC", "El recurso dependiente se iniciar\u00e1 preferiblemente en los " +
     "servidores en los que estos recursos est\u00e9n ONLINE."}
   , {"DISPERSION_START_DEPENDENCY_DESC", "El recurso dependiente no se intentar\u00e1 ejecutar en el mismo servidor " +
     "que estos recursos."}
   , {"EXCLUSION_START_DEPENDENCY_DESC", "El recurso nunca se colocar\u00e1 con los recursos dependientes."}
   , {"HARD_STOP_DEPENDENCY_DESC", "El recurso dependiente se parar\u00e1 si uno o m\u00e1s de estos recursos " +
     "pasan al estado INTERMEDIATE, OFFLINE o UNKNOWN."}
   , {"EXCLUSION_STOP_DEPENDENCY_DESC", "Los recursos no se colocar\u00e1n con los recursos dependientes. " +
     "El recurso se parar\u00e1 si los recursos dependientes se inician en el mismo modo."}
   , {"PULLUP_CHECKBOX_LABEL", "Intentar (Iniciar) el Recurso Dependiente"}
   , {"HARD_START_DEPENDENCY_INTRO", "Defina una dependencia de inicio obligatorio para un recurso si otro recurso " +
     "debe estar ONLINE para iniciar el recurso dependiente. Por ejemplo, si el recurso A tiene una dependencia de " +
     "inicio obligatorio del recurso B, el recurso B debe estar ONLINE para que se pueda iniciar el recurso A. " +
     "Si es una dependencia de un tipo de recurso, el recurso dependiente se puede iniciar cuando est\u00e9 ONLINE cualquier recurso del tipo " +
     "especificado."}
   , {"WEAK_START_DEPENDENCY_INTRO", "Si el recurso A tiene una dependencia de inicio flexible del " +
     "recurso B, al intentar iniciar el recurso A, se intenta iniciar el recurso B en caso de que no est\u00e9 en ejecuci\u00f3n. No obstante, el " +
     "resultado del intento de inicio del recurso B no afecta al resultado del inicio del recurso A. " +
     "Puede especificar si el recurso A debe esperar a que se inicie el recurso B " +
     "antes de iniciarse o si se pueden iniciar simult\u00e1neamente. " +
     "Si la dependencia est\u00e1 en un tipo de recurso, se debe interpretar como \"cualquier recurso del tipo\"."}
   , {"PULLUP_START_DEPENDENCY_INTRO", "Utilice la dependencia de inicio intento si el recurso " +
     "A se debe iniciar autom\u00e1ticamente cada vez que se inicie el recurso B. Esta dependencia s\u00f3lo afecta " +
     "al recurso A cuando no est\u00e1 en ejecuci\u00f3n. Utilice la dependencia de intento siempre " +
     "que exista una dependencia de parada obligatoria de manera " +
     "que, si el recurso A depende del recurso B y \u00e9ste falla y se recupera a continuaci\u00f3n, s" +
     "e vuelve a intentar el recurso A. Si la dependencia est\u00e1 en un tipo de " +
     "recurso, se debe interpretar como \"cualquier recurso del tipo\"."}
   , {"ATTRACTION_START_DEPENDENCY_INTRO", "Si el recurso A tiene una dependencia de inicio de " +
     "atracci\u00f3n del recurso B, Oracle Clusterware prefiere colocar el recurso A en los servidores que " +
     "alojan el recurso B. Es m\u00e1s probable que el recurso dependiente se ejecute en el " +
     "servidor en el que se ejecuta el recurso del que depende. " +
     "Oracle Clusterware ubica los recursos dependientes en los servidores que tengan el mayor " +
     "n\u00famero de recursos con dependencias de atracci\u00f3n con respecto a un recurso concreto. " +
     "Si la dependencia est\u00e1 en un tipo de recurso, se debe interpretar como \"cualquier recurso del tipo\"."}
   , {"DISPERSION_START_DEPENDENCY_INTRO", "Utilice la dependencia de inicio de dispersi\u00f3n si el recurso " +
     "A est\u00e1 configurado para ejecutarse en un servidor distinto del servidor en el " +
     "que reside el recurso B en el momento del inicio pero se puede " +
     "colocar en la misma ubicaci\u00f3n que el recurso B si no existe ninguna otra alternativa. " +
     "La dependencia de dispersi\u00f3n entre los recursos no es obligatoria porque, en \u00faltima instancia, " +
     "ambos recursos se pueden ejecutar en el mismo servidor. " +
     "Si la dependencia est\u00e1 en un tipo de recurso, se debe interpretar como \"cualquier recurso del tipo\"."}
   , {"EXCLUSION_START_DEPENDENCY_INTRO", "En Dependencia de Inicio de Exclusi\u00f3n, el recurso nunca se " +
     "colocar\u00e1 con los recursos dependientes. " +
     "Si la dependencia est\u00e1 en un tipo de recurso y no en un recurso concreto, " +
     "se debe interpretar como \"cualquier recurso del tipo\"."}
   , {"HARD_STOP_DEPENDENCY_INTRO", "Si el recurso A tiene una dependencia de parada obligatoria del recurso B, " +
     "el recurso A se debe parar cuando B pase al estado INTERMEDIATE, OFFLINE, o UNKNOWN. " +
     "Oracle recomienda que los recursos con dependencias de parada obligatoria tambi\u00e9n tengan dependencias de inicio obligatorio. " +
     "Si la dependencia est\u00e1 en un tipo de recurso, se debe interpretar como \"cualquier recurso del tipo\"."}
   , {"EXCLUSION_STOP_DEPENDENCY_INTRO", "En Dependencia de Parada de Exclusi\u00f3n, el recurso no se colocar\u00e1 con recursos " +
     "dependientes. El recurso se parar\u00e1 si los recursos dependientes se " +
     "inician en el mismo nodo. " +
     "Si la dependencia est\u00e1 en un tipo de recurso y no en un recurso concreto, " +
     "se debe interpretar como \"cualquier recurso del tipo\"."}
   , {"SELECT_DEPENDENT_RESOURCETYPE", "Seleccionar Tipo de Recurso Dependiente"}
   , {"SELECT_DEPENDENT_RESOURCE", "Seleccionar Recurso Dependiente"}
   , {"EQUAL_TO_SG_SIZE", "Igual al Tama\u00f1o del Grupo de Servidores"}
   , {"SECONDS", "segundos"}
   , {"MINUTES","minutos"}
   , {"HOURS","horas"}
   , {"DAYS","d\u00edas"}
   , {"WEEKS","semanas"}
   , {"SEPARATOR_TIP", "Usar coma como separador para la introducci\u00f3n de varios valores"}
   
   , {"SELECT_RESOURCE_NOT_FOUND", "El recurso {0} no se ha registrado con Oracle Clusterware. Vuelva a comprobarlo"}
   , {"SELECT_RESOURCE_TYPE_NOT_FOUND", "El tipo de recurso {0} no se ha registrado con Oracle Clusterware. Vuelva a comprobarlo"}
   , {"SERVER_POOLS","Pools de Servidores"}
   , {"VIEW", "Ver"}
   , {"VIEW_ACTION_SCRIPT","Ver Script de Acci\u00f3n"}
   , {"UDP_RES_INTRO", "Esta secci\u00f3n ayuda a definir Atributos Definidos por el Usuario. Los atributos y sus valores por defecto se derivan del tipo de recurso correspondiente."}
   , {"UDP_RT_INTRO", "Esta secci\u00f3n ayuda a definir Atributos Definidos por el Usuario. Los atributos se heredan en el momento de la creaci\u00f3n del recurso de cada recurso de este tipo"}
   , {"UDP_NAME_DESC", "El nombre no puede contener espacios y es sensible a may\u00fasculas/min\u00fasculas"}      
   , {"UDP_TYPE_DESC", "Tipo de Atributo"}
   , {"UDP_REQUIRED_DESC", "Si el indicador Necesario est\u00e1 definido, el usuario debe proporcionar un valor para el atributo al crear un recursos de este tipo."}
   , {"UDP_DEFAULT_VALUE_DESC", "Los recursos de este tipo heredar\u00e1n el valor por defecto. El usuario puede sustituir el valor en el momento de la creaci\u00f3n del recurso."}    
   , {"UDP_READONLY_DESC", "Si el indicador S\u00f3lo Lectura est\u00e1 definido, el usuario puede especificar los valores de atributo al crear un recurso de este tipo. El valor no se puede modificar posteriormente."}
   , {"UDP_DEFAULT_TIP", "* Si se especifica el valor por defecto, se ignorar\u00e1 el indicador Necesario."}
   , {"UDP_DEFAULT_TIP2", "* El valor por defecto se ignorar\u00e1 si el indicador Necesario est\u00e1 definido."}
   , {"UDP_TABLE_DESC", "Tabla para agregar y editar los atributos definidos por el usuario"}
   , {"UDP_EMPTY_TABLE_DESC", "No se ha configurado ning\u00fan atributo definido por el usuario"}
   , {"UDP_NAME", "Nombre"}
   , {"UDP_TYPE", "Tipo"}
   , {"UDP_DEFAULT_VALUE", "Valor por Defecto"}    
   , {"UDP_DEFAULT_VALUE_WITH_STAR", "Valor por Defecto*"}    
   , {"UDP_VALUE", "Valor"}        
   , {"UDP_REQUIRED", "Necesario"} 
   , {"UDP_READONLY", "S\u00f3lo Lectura"} 
   , {"UDP_TYPE_NUMBER", "N\u00famero"} 
   , {"UDP_TYPE_TEXT", "Texto"}
   , {"UDP_ADD_NEW_PARAM","Agregar Nuevo Atributo"}
   
   , {"UDP_VIEW_RES_INTRO", "Esta secci\u00f3n muestra los atributos definidos por el usuario."}
   , {"PERX_PARAM_NAMES", "Nombres de Atributo Sobrescritos"}
   
   , {"DEGREE_PERX_HELP", "La especificaci\u00f3n de grado es opcional. Si no se especifica el " +
     "grado, se aplicar\u00e1n los valores de atributo de la instancia de recurso a todas las " + 
     "instancias de la cardinalidad especificada."}
   , {"ADD_PERX", "Agregar Valores de Atributo de Instancia de Recurso"}
   , {"EDIT_PERX", "Editar Valores de Atributo de Instancia de Recurso"}
   , {"PERX_TABLE_INTRO", "Agregue o edite valores de atributo de la instancia de recurso mediante la tabla siguiente. " +
     "Todas las instancias de un recurso utilizan los valores de atributo especificados para el recurso en la secci\u00f3n " +
     "Atributos. Los usuarios pueden decidir si desean sustituir los valores de atributo de recurso " +
     "para cada instancia de recurso."}
   , {"PERX_TABLE_HEADER", "Valores de Atributo de Instancia de Recurso"}
   , {"ADD_PERX_FOR", "Agregar Valores de Atributo de Instancia de Recurso para "}
   , {"PERX_PARAMETER_NAME", "Nombre de Atributo"}
   , {"SERVER_NAME_CARDINALITYID", "Nombre del Servidor/Identificador de Cardinalidad"}  
   , {"SERVER_NAME", "Nombre del Servidor"}
   , {"ADD_EDIT_PERX_INTRO", "Los siguientes valores de atributo se pueden sustituir para la instancia de recurso " +
   		"especificada por identificador de cardinalidad o nombre de servidor. " +
   		"Los valores entre par\u00e9ntesis son valores de atributo para el recurso. " +
   		"El usuario puede sustituir estos valores por la especificaci\u00f3n de valores concretos de la instancia de recurso."}	  
   , {"VIEW_PERX_HEADER", "Ver Valores de Atributo de Instancia de Recurso"}	  		   
   , {"VIEW_PERX_TABLE_INTRO", "La siguiente tabla muestra los valores de atributo de la instancia de recurso."}	
   , {"UD_PERX_HEADER", "Valores de Atributo de Instancia de Recurso para Atributos Definidos por el Usuario"}
   , {"BY_ID", "Por Identificador"}
   , {"BY_SERVER_NAME", "Por Nombre de Servidor"}	   
   , {"BY_SERVER", "Por Servidor"}	   
   , {"NAME", "Nombre"}
   , {"ADD_APPLICATION_VIP", "Agregar VIP de Aplicaci\u00f3n"}
   , {"ADD_VIP_RESOURCE", "Agregar Recurso VIP de Aplicaci\u00f3n"}
   , {"START_AFTER_CREATION", "Iniciar el recurso despu\u00e9s de la creaci\u00f3n"}
   , {"ADD_RES_CONFIRMATION", "\u00bfSeguro que desea continuar con la operaci\u00f3n para agregar el recurso?"}
   , {"ADD_RES_CONFIRMATION_HDR", "Confirmaci\u00f3n: Agregar Recurso"}
   , {"ADD_AVIP_RES_CONFIRMATION", "Para agregar un recurso de protocolo de Internet virtual de aplicaci\u00f3n " +
     "es necesario tener privilegios de superusuario. Si no tiene privilegios suficientes podr\u00eda " +
     "sustituir las credenciales siguientes. \u00bfSeguro que desea continuar con la operaci\u00f3n para agregar " +
     "un recurso VIP de aplicaci\u00f3n?"}
   , {"ADD_AVIP_RES_CONFIRMATION_HDR", "Confirmaci\u00f3n: Agregar Recurso VIP"}
   , {"EDIT_RES_CONFIRMATION", "\u00bfSeguro que desea editar este recurso?"}
   , {"EDIT_RES_CONFIRMATION_HDR", "Confirmaci\u00f3n: Editar Recurso"}
   , {"ADD_RT_CONFIRMATION", "\u00bfSeguro que desea continuar con la operaci\u00f3n para agregar el tipo de recurso?"}
   , {"ADD_RT_CONFIRMATION_HDR", "Confirmaci\u00f3n: Agregar Tipo de Recurso"}
   , {"EDIT_RT_CONFIRMATION", "\u00bfSeguro que desea editar este tipo de recurso?"}
   , {"EDIT_RT_CONFIRMATION_HDR", "Confirmaci\u00f3n: Editar Tipo de Recurso"}
   
   , {"SPECIFY_HOST_CREDENTIALS", "Especificar Credenciales de Host"}
   , {"FILENAME_SELECTION", "Selecci\u00f3n de Nombre de Archivo"}
   , {"SPECIFY_HOST_CREDENTIALS_INTRO", "Especifique las credenciales del host desde el que est\u00e1 seleccionando el " +
     "nombre del archivo del agente o el script de acci\u00f3n. El archivo seleccionado se copiar\u00e1 en todos los nodos " +
     "del cluster en la misma ruta de acceso de directorio"}
   , {"SPECIFY_FILEPATH", "Especificar Ruta de Acceso de Archivo"}
   , {"SELECT_USING_FILE_BROWSER", "Seleccionar con Explorador de Archivos"}
   , {"SUBMIT_MSG", "Enviar Mensaje"}
   , {"NO_CHANGES_MADE_MSG", "No se han realizado cambios en este tipo de recurso. Si no desea realizar ning\u00fan " +
     "cambio, haga clic en Cancelar."}
   , {"IP_ADDRESS", "Direcci\u00f3n de Protocolo de Internet"}	   
   , {"NETWORK_NUMBER", "N\u00famero de Red"}	   
   , {"RESOURCES_THAT_DEPEND_ON", "Recursos que dependen de ''{0}''"}
   , {"START_DEPENDENCIES_FOR", "Iniciar Dependencias para ''{0}''"}
   , {"STOP_DEPENDENCIES_FOR", "Parar Dependencias para ''{0}''"}
   , {"VIEW_COMPLETE_DETAILS_FOR", "Ver Detalles de Configuraci\u00f3n Completos para ''{0}''"}
   , {"ADD_APPLICATION_VIP_INTRO_MSG", "El recurso de direcci\u00f3n IP virtual de aplicaci\u00f3n permite a los usuarios " +
     "conectarse a la aplicaci\u00f3n (recurso) con independencia del nodo f\u00edsico en el que realmente se " +
     "est\u00e1 ejecutando. Al hacer al recurso de la aplicaci\u00f3n dependiente del recurso de VIP de la " +
     "aplicaci\u00f3n, los dos realizar\u00edan un failover como recurso combinado, mientras se producen " +
     "fallos, minimizando el tiempo de inactividad de la aplicaci\u00f3n. Para crear un recurso de VIP de " +
     "aplicaci\u00f3n, se necesita una direcci\u00f3n IP que se encuentre en la misma subred que la direcci\u00f3n IP p\u00fablica de los " +
     "nodos de cluster; debe ser una direcci\u00f3n que est\u00e9 asignada a un nombre del servicio de " +
     "nombres de dominio, pero que no est\u00e9 utilizada y no se le pueda hacer ping en la red."}
   , {"NETWORK_NUMBER_TIP", "Indica el n\u00famero del recurso de red en el que se debe basar esta VIP"}
   , {"RESOURCE_COUNT", "Recursos"}
   , {"RESOURCE_COUNT_TIP", "(Incluidos Recursos de Oracle)"}
   , {"VIP_RES_NAME_TIP", "Nombre del Recurso VIP"}
   , {"VIP_RES_IP_TIP", "El administrador de DNS debe haber proporcionado esta direcci\u00f3n IP."}
   , {"DEPENDENCIES_FOR_RES", "El recurso ''{0}'' tiene una dependencia en"}
   , {"START_HARD", "Inicio-Obligatorio"}	  
   , {"START_WEAK","Inicio-Flexible"}
   , {"START_ATTRACTION", "Inicio-Atracci\u00f3n"}
   , {"START_EXCLUSION", "Inicio-Exclusi\u00f3n"}
   , {"START_DISPERSION", "Inicio-Dispersi\u00f3n"}
   , {"START_PULLUP", "Inicio-Intento"}
   , {"STOP_HARD", "Parada-Obligatoria"}
   , {"START_PULLUP:ALWAYS", "Inicio-Intento: Siempre"}
   , {"START_DISPERSION:ACTIVE", "Inicio-Dispersi\u00f3n: Activo"}	  
   , {"NAME_ERROR_MSG", "El nombre no puede estar vac\u00edo"}
   , {"NETWORK_NUMBER_ERROR_MSG", "El n\u00famero de red no puede estar vac\u00edo y debe ser un entero"}
   , {"IP_ADDRESS_ERROR_MSG", "La direcci\u00f3n de protocolo de Internet no puede estar vac\u00eda"}
   , {"RESOURCE_TYPE_VALIDATION_ERROR", "El tipo de recurso no se puede agregar/editar sin configurar los atributos: {0}\n"}
   , {"RESOURCE_TYPE_INT_VALIDATION_ERROR", "El tipo de recurso no se puede agregar/editar con valores num\u00e9ricos no v\u00e1lidos para los atributos: {0}\n"}
   , {"RESOURCE_VALIDATION_ERROR", "El recurso no se puede agregar/editar sin configurar los atributos: {0}"}
   
   , {"PERM_TABLE_INTRO", "Utilice la siguiente tabla para configurar los permisos de los atributos de recurso. " +
     "Un atributo configurado para ser de s\u00f3lo lectura no se puede modificar una vez que se " +
     "haya creado/registrado un recurso. A un atributo configurado para ser obligatorio se le debe " +
     "proporcionar un valor durante la creaci\u00f3n/registro del recurso."}
     
   , {"RES_STOP_FORCE_DESC","Forzar Parada"}
   , {"RES_START_FORCE_DESC","Forzar Inicio"}
   , {"RES_RELOCATE_FORCE_DESC","Forzar Reubicaci\u00f3n"}
   , {"RES_ADD_FORCE_DESC","Forzar Adici\u00f3n"}
   , {"RES_EDIT_FORCE_DESC","Forzar Edici\u00f3n"}
   , {"RES_DELETE_FORCE","Forzar Supresi\u00f3n"}
   , {"RES_STOP_FORCE_TIP","Utilice la opci\u00f3n de forzado para parar un recurso cuando hay otros recursos en ejecuci\u00f3n que dependen de \u00e9l. Los recursos dependientes se reubican o paran al utilizar esta opci\u00f3n."}
   , {"RES_START_FORCE_TIP","Utilice la opci\u00f3n de forzado para reubicar un recurso en ejecuci\u00f3n en otro servidor en el que el recurso que desea iniciar tiene una dependencia de inicio obligatorio."}
   , {"RES_RELOCATE_FORCE_TIP","Utilice la opci\u00f3n de forzado para reubicar un recurso cuando hay otros recursos en ejecuci\u00f3n que dependen de \u00e9l. Los recursos dependientes se reubican o paran al utilizar esta opci\u00f3n."}
   , {"RES_ADD_FORCE_TIP","Utilice la opci\u00f3n de forzado para agregar un recurso que tiene dependencias de recursos no existentes, para agregar un recurso si \u00e9ste tiene dependencias obligatorias de otros recursos cuyo propietario no tiene permisos de ejecuci\u00f3n en una o m\u00e1s de las dependencias o para agregar recursos de tipo de aplicaci\u00f3n porque puede que necesite mover servidores al pool de servidores GEN\u00c9RICO (los servidores pueden alojar actualmente recursos que se deben parar). La opci\u00f3n de forzado sustituye las comprobaciones que impiden la terminaci\u00f3n de comandos."}
   , {"RES_EDIT_FORCE_TIP","Utilice la opci\u00f3n de forzado para modificar un recurso que tiene una dependencia obligatoria de recursos no existentes o para modificar un recurso cuyo propietario no tiene permisos de ejecuci\u00f3n en una o m\u00e1s dependencias obligatorias o si, como resultado de la modificaci\u00f3n, los servidores se mueven al pool gen\u00e9rico y los recursos se paran o reubican para realizar el movimiento de servidores."}
   , {"RES_DELETE_FORCE_TIP","Utilice la opci\u00f3n de forzado para eliminar un recurso en ejecuci\u00f3n o para eliminar un recurso aunque otros recursos tengan una dependencia obligatoria de \u00e9l."}   
	   
   , {"RES_STOP_I_DESC","Fallo inmediato si el recurso est\u00e1 bloqueado"}
   , {"RES_START_I_DESC","Fallo inmediato si el recurso est\u00e1 bloqueado"}
   , {"RES_RELOCATE_I_DESC","Fallo inmediato si el recurso est\u00e1 bloqueado"}
   , {"RES_ADD_I_DESC","Fallo inmediato si el recurso est\u00e1 bloqueado"}
   , {"RES_EDIT_I_DESC","Fallo inmediato si el recurso est\u00e1 bloqueado"}
   , {"RES_DELETE_I","Fallo inmediato si el recurso est\u00e1 bloqueado"}
   , {"RES_STOP_I_TIP","Fallo inmediato si el recurso est\u00e1 bloqueado"}
   , {"RES_START_I_TIP","Fallo inmediato si el recurso est\u00e1 bloqueado"}
   , {"RES_RELOCATE_I_TIP","Fallo inmediato si el recurso est\u00e1 bloqueado"}
   , {"RES_ADD_I_TIP","Fallo inmediato si el recurso est\u00e1 bloqueado"}
   , {"RES_EDIT_I_TIP","Fallo inmediato si el recurso est\u00e1 bloqueado"}
   , {"RES_DELETE_I_TIP","Fallo inmediato si el recurso est\u00e1 bloqueado"}

   , {"RES_TYPE_ADD_I_DESC","Fallo inmediato si el tipo de recurso est\u00e1 bloqueado"}
   , {"RES_TYPE_EDIT_I_DESC","Fallo inmediato si el tipo de recurso est\u00e1 bloqueado"}
   , {"RES_TYPE_DELETE_I_DESC","Fallo inmediato si el tipo de recurso est\u00e1 bloqueado"}
   , {"RES_TYPE_ADD_I_TIP","Fallo inmediato si el tipo de recurso est\u00e1 bloqueado"}
   , {"RES_TYPE_EDIT_I_TIP","Fallo inmediato si el tipo de recurso est\u00e1 bloqueado"}
   , {"RES_TYPE_DELETE_I_TIP","Fallo inmediato si el tipo de recurso est\u00e1 bloqueado"}
   , {"RES_TYPE_ADD_FORCE_TIP","Fuerce la adici\u00f3n."}
   , {"RES_TYPE_EDIT_FORCE_TIP","La opci\u00f3n de forzado sustituye las comprobaciones que impiden la ejecuci\u00f3n de comandos. La operaci\u00f3n de modificaci\u00f3n falla normalmente si el tipo de recurso tiene una dependencia obligatoria de un recurso o un tipo de recurso no existente o si el propietario del tipo de recurso no tiene los permisos necesarios en los recursos o tipos de recursos dependientes. Utilice la opci\u00f3n de forzado para sustituir estas comprobaciones y permitir la modificaci\u00f3n del tipo de recurso."}
   , {"RES_TYPE_DELETE_FORCE_TIP","Fuerce la supresi\u00f3n."}
   , {"RES_TYPE_ADD_FORCE_DESC","Forzar Adici\u00f3n"}
   , {"RES_TYPE_EDIT_FORCE_DESC","Forzar Edici\u00f3n"}
   , {"RES_TYPE_DELETE_FORCE_DESC","Forzar Supresi\u00f3n"} 

   , {"NO_DEPENDENCY_SELECTED_MSG","Seleccione al menos una dependencia que suprimir."}
   , {"OWNER_USER","Usuario Primario"}
   , {"VIP_OWNER_USER_TIP","El usuario del host que tendr\u00eda permisos para iniciar, parar y reubicar este recurso."}	   
   , {"OVERRIDEN_PARAMETERS","Atributos Sustituidos"}
   , {"FILENAME_NOT_GIVEN_ERROR","Introduzca el nombre del archivo que se debe seleccionar"}
   , {"RESOURCE_ONLINE","Activo"}
   , {"RESOURCE_OFFLINE","Ca\u00eddo"}
   , {"RESOURCE_QUANDARY","Quandary"}
   , {"RESOURCE_PARTIALLY_ONLINE","Parcialmente Activo"}
   , {"RESOURCE_UNKNOWN","Desconocido"}   
   , {"SELECT_SG_TABLE_SUMMARY", "La tabla muestra una lista de los pools de servidor seleccionables"}
   , {"SELECT_SERVER_TABLE_SUMMARY", "La tabla muestra una lista de los servidores configurados de cluster seleccionables"}
   , {"SELECT_RESOURCE_TABLE_SUMMARY", "La tabla muestra una lista de recursos seleccionables"}
   , {"SELECT_RT_TABLE_SUMMARY", "La tabla muestra una lista de tipos de recursos seleccionables"}
   , {"START_DEPENDENCY_TABLE_SUMMARY", "La tabla muestra una lista de todos los tipos de recursos/recursos dependientes de inicio"}
   , {"STOP_DEPENDENCY_TABLE_SUMMARY", "La tabla muestra una lista de todos los tipos de recursos/recursos dependientes de parada"}
   , {"PERX_TABLE_SUMMARY", "La tabla muestra una lista de valores de atributo de la instancia de recurso configurados para el recurso"}
   , {"PERX_EMPTY_TABLE_SUMMARY", "No se ha configurado ning\u00fan valor de atributo de la instancia de recurso para este recurso."}	   
   , {"PARAM_PERM_TABLE_DESC", "La tabla muestra los permisos asignados para varios atributos de configuraci\u00f3n durante la agregaci\u00f3n o edici\u00f3n de un recurso de su tipo."}	   
   , {"PERX_DEGREE_HELP", "Identificador de grado para el que se deben configurar los siguientes valores de atributo espec\u00edficos de la instancia."}
   , {"PERX_SERVER_NAME_HELP", "Los siguientes valores de atributo se aplicar\u00e1n a todas las instancias " +
		"del recurso que se ejecuta en este servidor si no se menciona ning\u00fan identificador de " +
		"grado. Los nombres de servidor que a\u00fan no se hayan configurado con Oracle Clusterware " +
		"tambi\u00e9n se pueden mencionar."}
   , {"PERX_CARDINALITY_ID_HELP", "Identificador de cardinalidad para el que se aplicar\u00e1n los siguientes valores " +
		"de atributo. El identificador mencionado aqu\u00ed no puede exceder la cardinalidad total configurada para el recurso."}
   , {"PERX_ADD_VALIDATION_EMPTY_CARDINALITY_DEGREE", "Cardinalidad y/o grado al que se aplican los valores de atributo de la instancia de recurso."}
   , {"PERX_ADD_VALIDATION_EMPTY_CARDINALITY", "El identificador de grado debe estar asociado a informaci\u00f3n de cardinalidad."}

   , {"RESTRICT", "Restrinja la ubicaci\u00f3n en algunos pools de servidores o servidores espec\u00edficos"}
   , {"HOSTS", "Hosts"}
   , {"FAVOR", "Favorezca la ubicaci\u00f3n en algunos pools de servidores y/o servidores"}
   , {"PERMISSIONS", "Permisos"}
   , {"FILE_SELECTION", "Selecci\u00f3n de Archivo"}
   , {"PARAM_PERM_TABLE_DESC", "La tabla muestra los permisos asignados de varios atributos de configuraci\u00f3n durante la agregaci\u00f3n/edici\u00f3n de un recurso de su tipo."}
   
   , {"FILE_ALREADY_EXISTS", "{0} ya existe en el host {1}"}	   
   , {"NO_WRITE_PERM_DIRS", "{0} no tiene permiso de escritura en el host {1}"}	   
   , {"NO_WRITE_PERM_DIR", "{0} no tiene permiso de escritura en el host {1}"}	   
   , {"ERROR_CREATING_DIRS", "Se ha encontrado un error al crear {0} en el host {1}"}	   
   , {"ERROR_CREATING_DIRS_SYSTEM_ERROR", "No se ha podido crear {0}: {1}"}	   
   , {"NO_WRITE_PERM_FILE", "{0} en el host {1} no tiene permisos de escritura"}	   
   , {"FILE_DOES_NOT_EXIST", "No existe {0} en {1} para copiar en otros hosts"}	   
   , {"NO_READ_PERMISSION", "{0} no tiene permisos de lectura en {1} para copiar en otros hosts"}	   
   , {"ERROR_COPYING_AS_HOSTS", "Error al copiar el archivo de comandos de acci\u00f3n en el host {0}"}	   
   , {"ERROR_COPYING_AS_HOST", "Error al copiar el script de acci\u00f3n en el host {0}"}
   , {"DEPENDENT_RESOURCE_TIP", "Si agrega una dependencia a este recurso, se convierte en el \"recurso dependiente\"."}
   
   , {"HAS_SCRIPT_FAILED_TO_SET_LOCALE",                               "{0}Fallo al definir la configuraci\u00f3n regional en {1}"}
   , {"HAS_SCRIPT_CRS_HOME_TO_BE_PASSED",                         "{0}CRS_HOME del directorio ra\u00edz del cluster se tiene que aprobar"}
   , {"HAS_SCRIPT_FAILED_TO_GET_NODE_NAME",                       "{0}Fallo al obtener el nombre del nodo"}
   , {"HAS_SCRIPT_FAILED_TO_GET_LOCAL_NODE_NAME",           "{0}Fallo al obtener el nombre del nodo local"}
   , {"HAS_SCRIPT_FAILED_TO_GET_NODE_LIST",                       "{0}Fallo al obtener la lista de nodos"}
   , {"HAS_SCRIPT_FAILED_TO_GET_NODE_LIST_CMD",               "{0}Fallo al obtener la lista de nodos de {1}"}
   , {"HAS_SCRIPT_FAILED_EXECUTE_COMMAND",                    "{0}Fallo al ejecutar el comando {1}"}
   , {"HAS_SCRIPT_FAILED_EXECUTE_FUNCTION",                   "{0}Fallo al llamar a la funci\u00f3n {1}"}
   , {"HAS_SCRIPT_ERROR_PARSING_OUTPUT",                         "{0}Error de an\u00e1lisis, fallo al analizar la salida del comando {1}"}
   , {"HAS_SCRIPT_COMMAND_TIMEDOUT",                               "{0}El comando ha sufrido un timeout {1}"}
   , {"HAS_SCRIPT_COMMAND_NO_OUTPUT",                            "{0}Fallo, ninguna salida del comando {1}"}
   , {"HAS_SCRIPT_COMMAND_NO_RESULTS",                       "{0}Fallo al obtener los resultados del comando {1}"}
   , {"HAS_SCRIPT_NO_FILE_NAME",                                 "{0}El nombre de archivo es nulo"}
   , {"HAS_SCRIPT_FILE_NAME_NO_ACCESS",                      "{0}Fallo al acceder al archivo {1}"}
   , {"HAS_SCRIPT_FILE_NO_CONTENT",                              "{0}El archivo {1} no tiene contenido"}
   , {"HAS_SCRIPT_FAILED_TO_WARN_ERROR_MESG",        "{0}Fallo al imprimir los errores o las advertencias de procesamiento de {1}"}
   , {"HAS_SCRIPT_FAILED_TO_REGISTER",                        "{0}Fallo al registrar {1}"}
   , {"HAS_SCRIPT_INVOKED_WITHOUT_SUBROUTINE",              "{0}Llamada sin ning\u00fan nombre de subrutina"}
   , {"HAS_SCRIPT_SUB_NOT_FOUND",                                  "{0}no se ha encontrado la subrutina {1} en {2}"}
   , {"HAS_SCRIPT_SQL_NO_ARGS",                            "{0}No se ha proporcionado el valor de nombre de usuario, contrase\u00f1a, direcci\u00f3n o SQL del argumento"}
   , {"HAS_SCRIPT_SQL_NO_VALID_ARGS",                                 "{0}No se ha proporcionado el argumento {1}"}
   , {"HAS_SCRIPT_SQL_CONNECT_ERROR",                              "{0}No se ha podido conectar a {1}/{2},{3}"}
   , {"HAS_SCRIPT_SQL_PREPARE_ERROR",                               "{0}Fallo al preparar {1}"}
   , {"HAS_SCRIPT_SQL_EXECUTE_ERROR",                                "{0}Fallo al ejecutar {1}"}
   , {"HAS_SCRIPT_SQL_FETCHING_ERROR",                   "{0}Fallo al recuperar los resultados para {1},{2}"}
   , {"HAS_SCRIPT_SQL_DISCONNECT_ERROR",              "{0}Fallo al desconectar de la base de datos {1} en jdbc_oci_finish para {2}"}
   , {"HAS_SCRIPT_FAILED_TO_CACHE_RESULTS",                         "{0}Fallo al almacenar la m\u00e9trica {1} en el archivo de cach\u00e9"}
   , {"HAS_SCRIPT_FAILED_TO_REMOVE_CACHE",                            "{0}Fallo al eliminar el archivo de m\u00e9tricas almacenado en cach\u00e9 {1}, puede que las m\u00e9tricas cargadas est\u00e9n anticuadas"}
   , {"HAS_SCRIPT_FAILED_TO_REMOVE_CACHE_FILES",               "{0}Fallo al eliminar los archivos almacenados en cach\u00e9 existentes para {1}"}
   , {"HAS_SCRIPT_FAILED_TO_READ_CACHE",                              "{0}Fallo al leer las m\u00e9tricas almacenadas en cach\u00e9 para el archivo {1}"}
   , {"HAS_SCRIPT_FAILED_TO_WRITE_CACHE",                      "{0}Fallo al leer los resultados de escritura en el archivo de cach\u00e9 para la m\u00e9trica {1}"}
   , {"HAS_SCRIPT_FAILED_TO_GET_CACHE_DIR",             "{0}Fallo al obtener el directorio de cach\u00e9 {1} para almacenar en cach\u00e9 los archivos de m\u00e9tricas"}
   , {"HAS_SCRIPT_WRITE_ACCESS_TO_CACHE_DIR",                   "{0}No se ha podido obtener acceso de escritura al directorio de cach\u00e9 {1}"}
   , {"HAS_SCRIPT_METRIC_NOT_SUPPORTED",                                 "{0}La m\u00e9trica {1} no est\u00e1 soportada"}
   , {"HAS_SCRIPT_METRIC_FAILED_KEYVALUE",              "{0}Fallo al generar el valor de clave de la m\u00e9trica {1} para {2}"}
   , {"HAS_SCRIPT_METRIC_FAILED_TO_GET_PARENT_METRIC",                                 "{0}Fallo al obtener la m\u00e9trica principal a ejecutar"}
   , {"HAS_SCRIPT_METRIC_FAILED_TRAVERSE",              "{0}Fallo al recorrer el xml durante la instrumentaci\u00f3n de la m\u00e9trica {1}"}
   , {"HAS_SCRIPT_METRIC_NO_PARENT_METRIC",              "{0}Fallo, no est\u00e1 definida la m\u00e9trica principal para la m\u00e9trica dependiente {1}"}
  };  
}
