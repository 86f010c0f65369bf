/*
 * Supplies Spanish display text for a cluster database provisioning, scale-up and scale-down
 * procedure as key/value pairs that the standard Java resource bundle machinery looks up by key.
 * The class adds no lookup logic of its own: ListResourceBundle calls getContents, reads the
 * shared contents table and builds its own key-to-value map from it. Callers obtain the text
 * through ResourceBundle.getBundle with a Spanish locale, which picks this class because of the
 * _es suffix on its name. Any key not found here falls through to the parent bundle in the locale
 * chain, if one exists. The text is never built or changed at run time; every value is a fixed
 * string.
 */
package oracle.sysman.db.common.ec.ui.rb;

import java.util.ListResourceBundle;

/**
 * This class defines the language sensitive strings for the Deplproc. New strings should be added
 * as name-value pairs. Any changes to strings which will be displayed on the UI
 * will be made in this file. The text of this file is in Spanish(es).
 */
public class DBECDeplProcRB_es extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates the bundle by reflection through a public no-argument
   * constructor. Removing this constructor, or adding a constructor with parameters and no public
   * no-argument one, would make the bundle fail to load for the Spanish locale. The constructor
   * keeps no state of its own. Every entry lives in the static contents table, so each instance
   * serves the same text.
   */
  public DBECDeplProcRB_es()
  {
    // The explicit call makes no difference, because Java would insert the same call to the
    // ListResourceBundle no-argument constructor if it were left out. The parent constructor only
    // prepares the bundle. It does not read contents yet, so no table work happens during
    // construction.
    super();
  }
  
  /**
   * ListResourceBundle calls this the first time a key is looked up or the key set is asked for.
   * It then copies every pair into an internal hash map and keeps that map, so later lookups do
   * not call this method again. Each row must hold exactly a key and a value. If any key or value
   * is null, the library throws NullPointerException while building the map. Empty strings are
   * accepted, and getString returns them as empty text rather than reporting a missing key.
   */
  public Object[][] getContents()
  {
    // Hands back the static table itself, so every call and every instance sees the same array
    // object. Since the library builds its map from this table only once per bundle instance,
    // editing the array after the first lookup would not change text that instance already
    // returns.
    return contents;
  }

  /**
   * Each row is a two-element pair: first the key the caller asks for, then the Spanish text.
   * Lookups match keys exactly and are case-sensitive. Renaming a key here without renaming it in
   * its callers, and in any other locale bundles sharing it, makes getString fall back to a parent
   * bundle or throw MissingResourceException. When the same key appears in more than one row, the
   * map keeps only the value from the later row, because each pair is put in order. Rows joined
   * with + become a single value with no separator added, so a space between sentences must sit
   * inside one of the literals. Inside the text, \n produces a line break.
   */
  static final Object[][] contents =
    {
      //Procedure level messages
      {"PROCEDURE_NAME", "Provisionamiento de Infraestructura de Grid de Oracle/Oracle Real Application Clusters"},
      {"PROCEDURE_NAME_WIN", "Provisionamiento de Infraestructura de Grid de Oracle/Base de Datos Oracle Real Application Clusters para Windows"},
      {"PROCEDURE_NAME_UNIX", "Provisionamiento de Infraestructura de Grid de Oracle/Base de Datos Oracle Real Application Clusters para UNIX"},
      {"PROCEDURE_TYPE", "Provisionamiento de Base de Datos Oracle Real Application Clusters"},
      {"PROCEDURE_DESC", 
       "Este procedimiento ayuda a instalar y configurar una base de datos de cluster (base de datos Oracle Real Application Clusters - RAC) " +
         "en una selección de hosts según se especifica en Oracle Database Oracle Grid Infrastructure and Oracle Real Application Clusters Installation Guide."},
      //Setup ssh messages
      {"PHASE_HDR_SETUP_SSH", "Configuración de SSH"},
      {"PHASE_DESC_SETUP_SSH", ""},
      {"DIR_HDR_SETUP_SSH", "Configuración de SSH"},
      {"DIR_DESC_SETUP_SSH", "SSH se debe configurar desde el primer nodo hasta los nodos restantes del cluster."},
      
      //Clusterware pre-requisites
      {"PHASE_HDR_PREREQ", "Requisitos y Correcciones"},
      {"PHASE_DESC_PREREQ", "Los requisitos y las correcciones se ejecutan en cada nodo."},
      //Staging
      {"PHASE_HDR_PREPARE_STAGE", "Preparar Zona Intermedia"},
      {"PHASE_DESC_PREPARE_STAGE", ""},
      //CVU
      {"PHASE_HDR_CVU", "Utilidad de Verificación de Clusters"},
      {"PHASE_DESC_CVU_READY", "Verificar si el cluster de los hosts está preparado"},
      //Clusterware deploy
      {"PHASE_HDR_DEPLOY_CRS", "Desplegar Infraestructura de Grid de Oracle"},
      {"PHASE_DESC_DEPLOY_CRS", "Los bits de software de la infraestructura de Grid de Oracle se presentan en todos los nodos."},
      //Root
      {"PHASE_HDR_ROOT", "Ejecutar Archivos de Comandos Raíz"},
      {"PHASE_DESC_ROOT", ""},
      //Custer Configuration
      {"PHASE_HDR_CRS_CONF", "Configuración de Cluster"},
      {"PHASE_DESC_CRS_CONF", "Las herramientas de configuración de la infraestructura de grid se ejecutan en esta fase."},
      //Home registration
      {"PHASE_HDR_HOME_REG", "Registro de Directorio Raíz"},
      {"PHASE_DESC_HOME_REG", "Registrar Directorio Raíz de Infraestructura de Grid con Agente Central."},
      //CVU
      {"PHASE_HDR_CVU_POST", "Utilidad de Verificación de Clusters Posterior a Instalación de Infraestructura de Grid"},
      {"PHASE_DESC_CVU_POST", "Verificar la instalación de la infraestructura de grid de los hosts."},
      //Staging cleanup
      {"PHASE_HDR_CLEAN_CRS", "Limpiar Zona Intermedia de Infraestructura de Grid"},
      {"PHASE_DESC_CLEAN_CRS", ""},
      
      //Database software deploy
      {"PHASE_HDR_PREPARE_DB_STAGE", "Preparar Zona Intermedia de Base de Datos"},
      {"PHASE_DESC_PREPARE_DB_STAGE", "Esta fase prepara la zona intermedia de la base de datos en todos los nodos."},
      {"PHASE_HDR_DEPLOY_DB", "Desplegar Oracle Database"},
      {"PHASE_DESC_DEPLOY_DB", "Esta fase prepara la zona intermedia de la base de datos en todos los nodos."},
      {"PHASE_HDR_CVU_PREDB", "Utilidad de Verificación de Clusters"},
      //Cluster configuration
      {"PHASE_HDR_DB_CONF", "Configuración de la Base de Datos"},
      {"PHASE_DESC_DB_CONF", "Las herramientas de configuración de la base de datos se ejecutan en esta fase en el primer nodo."},
      //Database verification
      {"PHASE_HDR_DB_VERIFY", "Verificación de Base de Datos Oracle Real Application Clusters"},
      {"PHASE_DESC_DB_VERIFY", "Verifica la instalación de base de datos de cluster en todos los hosts."},
      //Cleanup
      {"PHASE_HDR_CLEAN_DB", "Limpiar Zona Intermedia de Base de Datos"},
      {"PHASE_DESC_CLEAN_DB", ""},
      
      //Clusterware pre-requisites step
      {"DIR_HDR_PREREQ", "Paso de Corrección/Requisitos"}, 
      {"DIR_DESC_PREREQ", "Este paso configura la zona intermedia para los requisitos y las correcciones en todos los nodos. " +
        "A continuación, se ejecutarán los requisitos y las correcciones." },      
      //Staging setup step
      {"DIR_HDR_SETUP_STAGE", "Configurar Zona Intermedia"}, 
      {"DIR_DESC_SETUP_STAGE", "Este paso configura la zona intermedia y copia los archivos de comandos de requisitos y correcciones." },      
      //CVU
      {"DIR_HDR_PRE_CVU", "Comprobación de CVU Anterior a Instalación"}, 
      {"DIR_DESC_PRE_CVU", "Ejecuta la utilidad de verificación de clusters para comprobar si está preparado." },
      //Clusterware deploy
      {"DIR_HDR_INSTALL_CRS", "Instalar Infraestructura de Grid de Oracle"}, 
      {"DIR_DESC_INSTALL_CRS", "Este paso muestra los bits de software de la infraestructura de grid de Oracle." },
      //Root
      {"DIR_HDR_ROOT", "Archivos de Comandos Raíz"}, 
      {"DIR_DESC_ROOT", "Este paso ejecuta oraInstroot.sh y root.sh." },
      //Cluster configuration
      {"DIR_HDR_CRS_CONFIG", "Ejecutar Herramientas de Configuración de Cluster"}, 
      {"DIR_DESC_CRS_CONFIG", "Este paso ejecuta las herramientas de configuración de la infraestructura de grid en el primer nodo." },
      //Home registration
      {"DIR_HDR_REG_CRS", "Registrar Directorio Raíz de Infraestructura de Grid"}, 
      {"DIR_DESC_REG_CRS", "Este paso registra el destino de la infraestructura de grid y asegura que las recopilaciones de ECM reconozcan " +
      "el directorio raíz de la infraestructura de grid." },
      //CVU
      {"DIR_HDR_POST_CVU", "Comprobación de CVU Posterior a Instalación"}, 
      {"DIR_DESC_POST_CVU", "Este paso ejecuta la utilidad de verificación de clusters para verificar una instalación de infraestructura de grid." },
      //Cleanup
      {"DIR_HDR_CLEANUP_CRS", "Limpiar Zona Intermedia de Infraestructura de Grid"}, 
      {"DIR_DESC_CLEANUP_CRS", "Este paso ejecuta un script que limpia la zona intermedia temporal de la infraestructura de " +
       "grid configurada para la instalación de la infraestructura de grid." },
      
      //Database software staging setup
      {"DIR_HDR_SETUP_DB_STAGE", "Configurar Zona Intermedia de Base de Datos"}, 
      {"DIR_DESC_SETUP_DB_STAGE", "Este paso configura la zona intermedia para una instalación de base de datos." },      
      //Database deploy
      {"DIR_HDR_INSTALL_DB", "Instalar Base de Datos Oracle"}, 
      {"DIR_DESC_INSTALL_DB", "Este paso muestra los bits de software de Oracle Database." },      
      //Registration of Database home
      {"DIR_HDR_REG_DB", "Registrar Directorio Raíz de Base de Datos Oracle Real Application Clusters"}, 
      {"DIR_DESC_REG_DB", "Este paso registra el destino de la base de datos Oracle Real Application Clusters y asegura que " +
      "las recopilaciones de ECM reconozcan el directorio raíz de la base de datos Oracle Real Application Clusters." },
      //Database pre-installation CVU checks
      {"DIR_HDR_PREDB_CVU", "Comprobación de CVU Anterior a Instalación de Base de Datos"}, 
      //Clusterware configuration
      {"DIR_HDR_DB_CONFIG", "Ejecutar Herramientas de Configuración de Base de Datos"}, 
      {"DIR_DESC_DB_CONFIG", "Este paso ejecuta las herramientas de configuración de la base de datos en el primer nodo." },
      //Database verification
      {"DIR_HDR_DB_VERIFY", "Ejecución de Verificación de Base de Datos Oracle Real Application Clusters"}, 
      {"DIR_DESC_DB_VERIFY", "Este paso ejecuta la utilidad de verificación de la base de datos en todos los nodos." },
      //Cleanup
      {"DIR_HDR_CLEANUP_DB", "Limpiar Zona Intermedia de Base de Datos"}, 
      {"DIR_DESC_CLEANUP_DB", "Este paso ejecuta un script que limpia la zona intermedia temporal de la base de datos configurada " +
      "para la instalación de la base de datos." },
      
      //Format OCFS paritions
      {"PHASE_HDR_FORMAT_OCFS", "Formatear Particiones de OCFS"},
      //Mount pre-requisites and fix-ups
      {"PHASE_HDR_MOUNT_PREREQ_FIXUP", "Requisitos y Correcciones de Montaje"},
      //Verify Shared Locations
      {"PHASE_HDR_VERIFY_SHARED_LOC", "Verificar Ubicaciones Compartidas"},

      {"PHASE_DESC_FORMAT_OCFS", "Utilidad para formatear la partición de OCFS."},
      {"PHASE_DESC_MOUNT_PREREQ_FIXUP", "En esta fase se ejecutan los requisitos y correcciones de montaje en todos los nodos."},
      {"PHASE_DESC_VERIFY_SHARED_LOC", "Utilidad para verificar dispositivos compartidos"},

      {"DIR_HDR_FORMAT_OCFS", "Formateando Particiones de OCFS."}, 
      {"DIR_HDR_MOUNT_PREREQ_FIXUP", "Ejecución de Requisitos y Correcciones de Montaje"},
      {"DIR_HDR_VERIFY_SHARED_LOC", "Ejecución de CVU para Verificar Ubicaciones Compartidas"},

      {"DIR_DESC_FORMAT_OCFS", "Este paso formatea las particiones de OCFS si es necesario."}, 
      {"DIR_DESC_MOUNT_PREREQ_FIXUP", "Este paso configura la zona intermedia para ejecutar requisitos y correcciones de montaje en todos los nodos. "+
                                        "A continuación, ejecuta requisitos y correcciones. (***Necesita privilegios de raíz***)"},
      {"DIR_DESC_VERIFY_SHARED_LOC", "Este paso ejecuta la utilidad de verificación de clusters para comprobar si las ubicaciones compartidas son accesibles desde todos los nodos de destino."},

      //Operation level messages 
      {"CRS_HOME_TGTS_DESC", "Lista de destinos que necesitan la configuración de un directorio raíz de Oracle de CRS."},
      {"CRS_HOME_ONE_TGT_DESC", "Nodo que necesita la configuración del directorio raíz de Oracle de CRS."},
      {"ASM_HOME_TGTS_DESC", "Lista de destinos que necesitan la configuración de un directorio raíz de Oracle de ASM."},
      {"RAC_HOME_TGTS_DESC", "Lista de destinos que necesitan la configuración de un directorio raíz de Oracle de Oracle Real Application Clusters."},
      {"CLUSTER_TGTS_DESC", "Lista de nodos que son parte del cluster seleccionado."},
      {"ALL_TGTS_DESC", "Lista de nodos con la base de datos seleccionada y los nodos de destino seleccionados para la ampliación."},
      {"REF_TGT_DESC", "Destino de referencia seleccionado con la base de datos que se utilizará para la ampliación."},            
      {"PROCEDURE_NAME_DBEC", "Base de Datos de Cluster de Ampliación de Un Clic"},           
      {"PROCEDURE_DESC_DBEC", "Este procedimiento amplía una base de datos de cluster existente a un juego de nodos nuevos. " +
       "La infraestructura de grid y Oracle Database se amplían y se configuran con este procedimiento."},
         
      //Execution plan Names and their descriptions
      {"DIR_STAGE_PREREQ_NAME", "Almacenar en Zona Intermedia Componente de Requisito"},
      {"DIR_STAGE_PREREQ_DESC", "Paso para almacenar en zona intermedia el componente de requisitos en todos los nodos de destino."},
      {"DIR_AGENT_ZIP_COPY_NAME", "Preparación de Archivo de Agente"},
      {"DIR_AGENT_ZIP_COPY_DESC", "Paso para preparar un archivo del agente en la máquina de destino de referencia."},
      {"DIR_CLONE_AGENT_TO_NODES_NAME", "Copia y almacenamiento en zona intermedia del archivo de agente seguidos de clonación"},
      {"DIR_CLONE_AGENT_TO_NODES_DESC", "Propagar agente a los nodos no gestionados por Enterprise Manager. Esta acción implica la copia del " +
       "archivo seguida del almacenamiento en zona intermedia, clonación y configuración necesaria."},
      {"DIR_CLUSTER_INTROSPECTION_NAME", "Introspección de Cluster Seleccionado"},
      {"DIR_CLUSTER_INTROSPECTION_DESC", "Paso para obtener las ubicaciones de archivos de almacenamiento compartido y base de datos de la base de datos de cluster seleccionada."},
      {"DIR_PREREQ_EXECUTION_NAME", "Ejecución de Requisitos y Correcciones"},
      {"DIR_PREREQ_EXECUTION_DESC", "Paso para ejecutar las comprobaciones de requisitos en los nodos para ampliar. Las correcciones se ejecutan en el caso de fallos de requisitos."},
      {"DIR_PREPARE_CRS_CLONE_ZIP_NAME", "Preparación de Archivo de Infraestructura de Grid de Origen"},
      {"DIR_PREPARE_CRS_CLONE_ZIP_DESC", "Paso para preparar un archivo de almacenamiento del directorio raíz de Oracle de la infraestructura de grid de la base de datos de cluster existente. Esto se realiza desde el destino de referencia seleccionado."},
      {"COPY_COPY_CRS_CLONE_ZIP_NAME", "Copia de Archivo de Infraestructura de Grid de Origen"},
      {"COPY_COPY_CRS_CLONE_ZIP_DESC", "Paso para copiar el origen de la infraestructura de grid del host de referencia en todos los nodos que necesitan la instalación de la infraestructura de grid."},
      {"DIR_STAGE_CRS_CLONE_ZIP_NAME", "Almacenar en Zona Intermedia el Archivo de Infraestructura de Grid"},
      {"DIR_STAGE_CRS_CLONE_ZIP_DESC", "Paso para almacenar en zona intermedia el archivo de almacenamiento de la infraestructura de grid en los nodos que necesitan la instalación de la infraestructura de grid."},
      {"DIR_CRS_CLONE_NAME", "Clonación de Directorio Raíz de Infraestructura de Grid"},
      {"DIR_CRS_CLONE_DESC", "Paso para clonar el directorio raíz de Oracle de la infraestructura de grid en los nodos nuevos. Esto configura el directorio raíz en la máquina específica."},
      {"DIR_CRS_ADD_NODE_NAME", "Adición de Nodos de Infraestructura de Grid"},
      {"DIR_CRS_ADD_NODE_DESC", "Agrega los nodos nuevos a la infraestructura de grid existente."},
      {"DIR_RAC_ADD_NODE_NAME", "Adición de Nodos de Oracle Real Application Clusters"},
      {"DIR_RAC_ADD_NODE_DESC", "Paso para agregar los nodos nuevos a las bases de datos Oracle Real Application Clusters existentes. En el caso de un cluster de GPnP, " +
      "se agregarán todos los destinos de Oracle Real Application Clusters a los nuevos nodos de un bucle."},
      {"DIR_CRS_UPDATE_NODELIST_NAME", "Actualización de Lista de Nodos de Infraestructura de Grid"},
      {"DIR_CRS_UPDATE_NODELIST_DESC", "Este paso actualizará los nodos existentes del cluster con la información de la lista de nodos de los nodos nuevos."},
      {"DIR_CRS_ROOT_ADD_NODE_NAME", "Adición de Nodos de Raíz de Infraestructura de Grid"},
      {"DIR_CRS_ROOT_ADD_NODE_DESC", "Este paso ejecuta los scripts de raíz que agregan los nodos nuevos a la infraestructura de grid."},
      {"DIR_CRS_ROOT_SCRIPTS_NAME", "Ejecución de Scripts de Raíz de Infraestructura de Grid"},
      {"DIR_CRS_ROOT_SCRIPTS_DESC", "Este paso se ejecuta en los nuevos nodos para activar los daemons de la infraestructura de grid en los nodos nuevos. (***Necesita privilegios de raíz***)"},
      {"DIR_CRS_ROOT_SCRIPTS_MANUAL_DESC", "Realiza este paso en los nuevos nodos para activar los daemons de la infraestructura de grid en los nodos nuevos. (***Necesita privilegios de raíz***)"},
      {"DIR_CRS_RACGONS_CONFIG_NAME", "Configuración de Infraestructura de Grid"},
      {"DIR_CRS_RACGONS_CONFIG_DESC", "Este paso ejecuta las utilidades de configuración de la infraestructura de grid."},
      {"DIR_HDR_REG_CRS_NAME", "Registro de Directorio Raíz de Infraestructura de Grid"},
      {"DIR_DESC_REG_CRS_DESC", "Los directorios raíz de la infraestructura de grid instalados en los destinos seleccionados se registran " +
      "en el inventario del agente que gestiona el nodo."},   
      {"DIR_PREPARE_ASM_CLONE_ZIP_NAME", "Preparación de Archivo de ASM de Origen"},
      {"DIR_PREPARE_ASM_CLONE_ZIP_DESC", "Paso para preparar un archivo de almacenamiento del directorio raíz de Oracle de ASM del host de referencia seleccionado de la base de datos de cluster existente."},
      {"COPY_COPY_ASM_CLONE_ZIP_NAME", "Copiar Archivo de ASM"},
      {"COPY_COPY_ASM_CLONE_ZIP_DESC", "Paso para copiar el origen de ASM del host de referencia en todos los nodos que necesitan la instalación de ASM."},
      {"DIR_STAGE_ASM_CLONE_ZIP_NAME", "Almacenar en Zona Intermedia Archivo de ASM"},
      {"DIR_STAGE_ASM_CLONE_ZIP_DESC", "Paso para almacenar en zona intermedia el archivo zip de ASM en los nodos que necesitan la instalación de la infraestructura de grid."},
      {"DIR_ASM_CLONE_NAME", "Clonación de Directorio Raíz de ASM"},
      {"DIR_ASM_CLONE_DESC", "Paso para clonar el directorio raíz de Oracle de ASM en los nodos nuevos. Esto configura el directorio raíz en la máquina específica."},
      {"DIR_ASM_UPDATE_NODELIST_NAME", "Actualización de la Lista de Nodos del Directorio Raíz de ASM"},
      {"DIR_ASM_UPDATE_NODELIST_DESC", "Este paso actualizará los nodos existentes con la información de la lista de nodos de los nodos nuevos."},
      {"DIR_ASM_ROOT_SCRIPTS_NAME", "Ejecución de Archivos de Comandos Raíz de ASM"},
      {"DIR_ASM_ROOT_SCRIPTS_DESC", "Este paso ejecutará los archivos de comandos raíz del directorio raíz de ASM."},
      
      {"DIR_PREPARE_RAC_CLONE_ZIP_NAME", "Preparación de Archivo de Oracle Real Application Clusters de Origen"},
      {"DIR_PREPARE_RAC_CLONE_ZIP_DESC", "Paso para preparar un archivo zip del directorio raíz de Oracle de la base de datos Oracle Real Application Clusters del host de referencia seleccionado de la base de datos de cluster existente."},
      {"COPY_COPY_RAC_CLONE_ZIP_NAME", "Copiar Archivo de Base de Datos Oracle Real Application Clusters"},
      {"COPY_COPY_RAC_CLONE_ZIP_DESC", "Paso para copiar el origen de la base de datos Oracle Real Application Clusters del host de referencia en todos los nodos que necesitan la instalación de ASM."},
      {"DIR_STAGE_RAC_CLONE_ZIP_NAME", "Almacenar en Zona Intermedia el Archivo de Base de Datos Oracle Real Application Clusters"},
      {"DIR_STAGE_RAC_CLONE_ZIP_DESC", "Paso para almacenar en zona intermedia el archivo zip de la base de datos Oracle Real Application Clusters en los nodos que necesitan la instalación de la infraestructura de grid."},
      {"DIR_RAC_CLONE_NAME", "Adición de Nodos de Directorio Raíz de Base de Datos Oracle Real Application Clusters"},
      {"DIR_RAC_CLONE_DESC", "Agrega el nodo del directorio raíz de Oracle de la base de datos Oracle Real Application Clusters a los nodos nuevos. Esto configura el directorio raíz en la máquina específica."},
      {"DIR_RAC_UPDATE_NODELIST_NAME", "Actualización de Lista de Nodos del Directorio Raíz de Oracle"},
      {"DIR_RAC_UPDATE_NODELIST_DESC", "Este paso actualizará los nodos existentes con la información de la lista de nodos en los nodos nuevos."},
      {"DIR_RAC_ROOT_SCRIPTS_NAME", "Ejecución de Scripts de Raíz de Base de Datos Oracle Real Application Clusters"},
      {"DIR_RAC_ROOT_SCRIPTS_DESC", "Ejecuta scripts de raíz desde el directorio raíz de la base de datos Oracle Real Application Clusters. (*** Necesita privilegios de raíz ***)"},
      {"DIR_RAC_ROOT_SCRIPTS_MANUAL_DESC", "Ejecutar Scripts de Raíz desde el Directorio Raíz de la Base de Datos Oracle Real Application Clusters. (*** Necesita Privilegios de Raíz ***)"},      
      
      {"DIR_HDR_REG_DB_NAME", "Registro de Directorio Raíz de Oracle de Base de Datos Oracle Real Application Clusters"},
      {"DIR_HDR_REG_DB_DESC", 
      "Los directorios raíz de Oracle de la base de datos Oracle Real Application Clusters instalados en los destinos seleccionados se registran " +
      "en el inventario del agente que gestiona el nodo."},
        
      {"JOB_RAC_ADD_INSTANCE_NAME", "Agregar Instancia de Base de Datos Oracle Real Application Clusters"},
      {"JOB_RAC_ADD_INSTANCE_DESC", "Paso para agregar las instancias de base de datos Oracle Real Application Clusters a los nodos nuevos. Este paso sólo se ejecutará si se trata " +
       "de un cluster no de GPnP en el que sólo se ampliará un destino de base de datos Oracle Real Application Clusters. En el caso de un cluster de GPnP, este paso estará desactivado."},
      {"COMPUTE_AGENT_PUSH_NAME", "Transferir agentes a los nodos nuevos"},
      {"COMPUTE_AGENT_PUSH_DESC", "Paso para transferir los agentes de control a los nodos que Oracle Enterprise Manager no gestiona."},
      {"COMPUTE_LOAD_CLUSTER_DATA_NAME", "Cargar Datos de Cluster de Tiempo de Ejecución"},
      {"COMPUTE_LOAD_CLUSTER_DATA_DESC", "Paso para analizar los resultados del paso de introspección de cluster y cargarlos en los datos de tiempo de ejecución."},
      {"DIR_PREREQ_ONLY_EXECUTION_NAME", "Paso de Sólo Requisitos"},
      {"DIR_PREREQ_ONLY_EXECUTION_DESC", "Paso para ejecutar sólo los requisitos. Este paso no realiza ninguna de las correcciones automatizadas. Este paso ejecuta " +
       "también la utilidad de verificación de clusters (CVU). Este paso se puede activar si los requisitos sólo se deben ejecutar como parte de la fase."},
      {"DIR_DISCOVERY_NAME", "Paso de Detección de Destinos"},
      {"DIR_DISCOVERY_DESC", "Este paso realizará una detección de destinos y registrará todos los destinos nuevos con Enterprise Manager."},
      {"DIR_ASM_DISK_SETUP_NAME", "Configurar Dispositivos de Bloque de ASM"},
      {"DIR_ASM_DISK_SETUP_DESC", "Este paso configura los dispositivos de bloque y asegura la propiedad adecuada."},
      {"DIR_SETUP_CRS_HOME_NAME", "Configurar Directorio Raíz de Oracle de Infraestructura de Grid"},
      {"DIR_SETUP_CRS_HOME_DESC", "Este paso configura la ubicación del directorio raíz de Oracle de la infraestructura de grid para el resto de los pasos."},
      {"DIR_SETUP_ASM_HOME_NAME", "Configurar Directorio Raíz de Oracle de ASM"},
      {"DIR_SETUP_ASM_HOME_DESC", "Este paso configura la ubicación del directorio raíz de Oracle de ASM para el resto de los pasos."},
      {"DIR_SETUP_RAC_HOME_NAME", "Configurar Directorio Raíz de Oracle de Base de Datos Oracle Real Application Clusters"},
      {"DIR_SETUP_RAC_HOME_DESC", "Este paso configura la ubicación del directorio raíz de Oracle de la base de datos Oracle Real Application Clusters para el resto de los pasos."},
      
      //Execution phase names and their description
      {"PHASE_STAGE_PREREQ_NAME", "Almacenar en Zona Intermedia Requisitos"}, 
      {"PHASE_STAGE_PREREQ_DESC", "Los componentes de requisitos y correcciones se almacenan en zona intermedia en esta fase."},
      {"PHASE_AGENT_ZIP_COPY_NAME", "Transferir Agentes a los Nodos"}, 
      {"PHASE_AGENT_ZIP_COPY_DESC", "En esta fase los agentes de control se transfieren a los nodos que Enterprise Manager no gestiona."},
      {"PHASE_CLUSTER_INTROSPECTION_NAME", "Fase de Introspección de Cluster"}, 
      {"PHASE_CLUSTER_INTROSPECTION_DESC", "La fase ejecuta la utilidad de introspección de cluster en el destino de referencia."},
      {"PHASE_CRS_ZIP_NAME", "Creación de Archivo de Infraestructura de Grid"}, 
      {"PHASE_CRS_ZIP_DESC", "Se archiva el origen de la infraestructura de grid del host de referencia en este paso."},
      {"PHASE_STAGE_CRS_CLONE_ZIP_NAME", "Copiar y Almacenar en Zona Intermedia Archivo de Infraestructura de Grid en Nodos Nuevos"}, 
      {"PHASE_STAGE_CRS_CLONE_ZIP_DESC", "El archivo de la infraestructura de grid se copia en todos los nodos nuevos y se almacena en zona " +
       "intermedia en la ubicación de directorio raíz de Oracle de la infraestructura de grid."},
      {"PHASE_CRS_CLONE_NAME", "Clonación de Infraestructura de Grid"}, 
      {"PHASE_CRS_CLONE_DESC", "Esta fase realiza el paso de clonación necesario en los directorios raíz copiados en los nodos nuevos."},
      {"PHASE_CRS_ADD_NODE_NAME", "Adición de Nodos de Infraestructura de Grid"},
      {"PHASE_CRS_ADD_NODE_DESC", "Fase en la que los destinos de la infraestructura de grid se agregan a los nuevos nodos."},
      {"PHASE_RAC_ADD_NODE_NAME", "Nodo de Agregación de Base de Datos Oracle Real Application Cluster"},
      {"PHASE_RAC_ADD_NODE_DESC", "Fase en la que los destinos de base de datos Oracle Real Application Cluster se agregan a los nodos nuevos."},
      {"PHASE_CRS_UPDATE_NODELIST_NAME", "Actualización de Lista de Nodos de Infraestructura de Grid"},
      {"PHASE_CRS_UPDATE_NODELIST_DESC", "En esta fase se actualiza la información de la lista de nodos de los directorios raíz " +
        "de la infraestructura de grid existentes."},
      {"PHASE_CRS_ROOT_SCRIPTS_NAME", "Scripts de Raíz de Infraestructura de Grid"},
      {"PHASE_CRS_ROOT_SCRIPTS_DESC", "Se ejecutan los scripts de raíz de la infraestructura de grid."},
      {"PHASE_CRS_RACGONS_CONFIG_NAME", "Configuración de Infraestructura de Grid"},
      {"PHASE_CRS_RACGONS_CONFIG_DESC", "En esta fase se ejecutan herramientas de configuración de la infraestructura de grid que configuran " +
       "los nodos nuevos en el cluster."},
      {"PHASE_ASM_ZIP_NAME", "Creación de Archivo de ASM"},
      {"PHASE_ASM_ZIP_DESC", "El origen de ASM del destino de referencia se archiva como parte de este paso."},
      {"PHASE_STAGE_ASM_CLONE_ZIP_NAME", "Copiar y Almacenar en Zona Intermedia Archivo de ASM"},
      {"PHASE_STAGE_ASM_CLONE_ZIP_DESC", "En esta fase el archivo de ASM se copia en los nodos que necesitan la instalación de ASM. A continuación, " +
       "se almacena en la ubicación del directorio raíz de Oracle de ASM."},
      {"PHASE_ASM_CLONE_NAME", "Clonación de ASM"},
      {"PHASE_ASM_CLONE_DESC", "Esta fase realiza el paso de clonación necesario en los directorios raíz copiados en los nodos nuevos."},
      {"PHASE_ASM_UPDATE_NODELIST_NAME", "Actualización de la Lista de Nodos de ASM"},
      {"PHASE_ASM_UPDATE_NODELIST_DESC", "En esta fase se actualiza la información de la lista de nodos de los directorios raíz de ASM existentes."},
      {"PHASE_ASM_ROOT_SCRIPTS_NAME", "Archivos de Comandos Raíz de ASM"},
      {"PHASE_ASM_ROOT_SCRIPTS_DESC", "Se ejecutan los archivos de comandos raíz de ASM."},
      
      {"PHASE_RAC_ZIP_NAME", "Creación de Archivo de Base de Datos Oracle Real Application Cluster"},
      {"PHASE_RAC_ZIP_DESC", "El origen de la base de datos Oracle Real Application Cluster del destino de referencia se archiva como parte de este paso."},
      {"PHASE_STAGE_RAC_CLONE_ZIP_NAME", "Almacenar en Zona Intermedia el Archivo de Base de Datos Oracle Real Application Cluster"},
      {"PHASE_STAGE_RAC_CLONE_ZIP_DESC", "En esta fase el archivo de base de datos Oracle Real Application Cluster se copia en los nodos que necesitan " +
       "la instalación de la base de datos Oracle Real Application Cluster y se almacena en zona intermedia en la ubicación de directorio raíz de Oracle de la base de datos Real Application Cluster."},
      {"PHASE_RAC_CLONE_NAME", "Nodo de Agregación de Base de Datos Oracle Real Application Cluster"},
      {"PHASE_RAC_CLONE_DESC", "Esta fase ejecuta el paso de agregación de nodos del directorio raíz de Oracle de la base de datos Oracle Real Application Cluster en los nodos nuevos."},
      {"PHASE_RAC_UPDATE_NODELIST_NAME", "Actualización de Lista de Nodos de Base de Datos Oracle Real Application Clusters"},
      {"PHASE_RAC_UPDATE_NODELIST_DESC", "En esta fase se actualiza la información de la lista de nodos de los directorios raíz de la base de datos Oracle Real Application Cluster."},
      {"PHASE_RAC_ROOT_SCRIPTS_NAME", "Archivos de Comandos Raíz de Base de Datos Oracle Real Application Cluster"},
      {"PHASE_RAC_ROOT_SCRIPTS_DESC", "Se ejecutan los archivos de comandos raíz de la base de datos Oracle Real Application Cluster."},
      {"PHASE_RAC_ADD_INSTANCE_NAME", "Agregación de Instancia de Base de Datos Oracle Real Application Cluster"},
      {"PHASE_RAC_ADD_INSTANCE_DESC", "En esta fase las instancias de la base de datos Oracle Real Application Cluster se agregan a los nodos nuevos."},
      {"PHASE_DISCOVERY_NAME", "Fase de Detección de Destinos"},
      {"PHASE_DISCOVERY_DESC", "Fase para detectar los nuevos destinos que se han activado en los nodos nuevos."},
      //Steps
      {"COMPUTE_INIT_DP_NAME", "Inicializar Procedimiento de Despliegue"},
      {"COMPUTE_INIT_DP_DESC", "Inicializa la ejecución del procedimiento de despliegue actual. Las variables derivadas se definen mediante cálculos. No desactive ni suprima este paso."},
      {"DIR_SETUP_SSH_NAME", "Configurar SSH para Usuario de Infraestructura de Grid"},
      {"DIR_SETUP_SSH_DESC", "SSH se establece a partir de cada nodo en todos los nodos del cluster resultante para el usuario de instalación de la infraestructura de grid."},
      {"DIR_SETUP_RAC_SSH_NAME", "Configurar SSH para Usuario de Base de Datos Oracle Real Application Cluster"},
      {"DIR_SETUP_RAC_SSH_DESC", "SSH se establece a partir de cada nodo en todos los nodos del cluster resultante para el usuario de instalación de la base de datos Oracle Real Application Cluster."},
      {"DIR_RAC_ADD_INSTANCE_NAME", "Agregación de Instancia de Base de Datos Oracle Real Application Cluster"},
      {"DIR_RAC_ADD_INSTANCE_DESC", "Las instancias de la base de datos Oracle Real Application Clusters (RAC) se crearán en los nodos nuevos."},
      
      //Check for pre-requisites during the scaleup operation
      {"DIR_HDR_EXE_PREREQ_CHECKS", "Ejecutar Comprobaciones de Requisitos"},
      {"DIR_DESC_EC_EXE_PREREQ_CHECKS", "Ejecuta las comprobaciones de requisitos en los nodos para la ampliación. Este paso se realiza en plataformas Unix. " +
       "Es posible que falle este paso si no se cumplen uno o más de los requisitos. Un fallo de este paso no provocará el fallo del procedimiento de despliegue."},
      {"DIR_DESC_RAC_EXE_PREREQ_CHECKS", 
       "Ejecuta las comprobaciones de requisitos en los nodos para provisionar el cluster. " +
       "Este paso se realiza en sistemas operativos Unix. " +
       "Es posible que falle este paso si no se cumplen uno o más de los requisitos. " +
       "Un fallo al ejecutar este paso no provocará el fallo del procedimiento de despliegue."},
      
      {"DIR_HDR_EXE_CHECK_IF_FIXUP_REQ", "Comprobar si las Correcciones Son Necesarias"},
      {"DIR_DESC_EXE_CHECK_IF_FIXUP_REQ", "Comprueba si es necesario corregir los nodos."},
      {"DIR_HDR_EXE_FIXUP", "Ejecutar Correcciones del Sistema"},
      {"DIR_DESC_EXE_FIXUP", "Realiza correcciones de nivel de sistema basadas en los fallos de comprobación de requisitos " +
       "del paso anterior. Este paso se realiza en sistemas operativos Unix. Se salta este paso si el paso 'Ejecutar Comprobaciones de Requisitos' " +
       "está desactivado o si la ejecución es correcta. (*** Necesita privilegios de raíz ***)"},
      {"DIR_DESC_EXE_MANUAL_FIXUP", "Realiza correcciones en el sistema basadas en los fallos de comprobación de requisitos " +
       "en el paso anterior. Realizar este paso sólo en los sistemas operativos Unix. Saltar este paso si el paso 'Ejecutar " +
       "Comprobaciones de Requisitos' está desactivado o si la ejecución se ha realizado correctamente. (***Necesita privilegios de raíz***)"},
      {"DIR_HDR_VERIFY_FIXES", "Verificar Comprobaciones de Requisitos"},
      {"DIR_DESC_EC_VERIFY_FIXES", "Ejecuta las comprobaciones de requisitos en los nodos que se van a ampliar. " +
        "Cualquier fallo en este paso indica que no se han corregido una o más comprobaciones de requisitos " +
        "automáticamente y que se necesita la intervención manual. Se recomienda que corrija el problema y vuelva " +
        "a intentar este paso en los nodos fallidos. Este paso se realiza en sistemas operativos Unix " +
        "y se salta este paso si el paso ''Ejecutar Comprobaciones de Requisitos'' " +
        "está desactivado o si la ejecución es correcta."},

      {"DIR_PREREQ_WIN_EXECUTION_NAME", "Ejecución de Requisitos para Windows"},
      {"DIR_PREREQ_WIN_EXECUTION_DESC", "Ejecuta las comprobaciones de requisitos en los nodos para la operación de ampliación. " +
        "Este paso está activado para plataformas Windows."},
        
      {"STEP_NAME_VERIFY_CLUSTERWARE_ALL_SERVS", "Verificación"},
      {"STEP_DESC_VERIFY_CLUSTERWARE_ALL_SERVS", "Verifica el estado de los servicios de la infraestructura de grid. " +
       "No desactive ni suprima este paso. Es posible que falle este paso si alguno de los servicios no está disponible. Un fallo al " +
       "ejecutar este paso no provocará el fallo del procedimiento de despliegue."},
     
     //Scale down messages
      {"PHASE_NAME_DELETE_CONFIG",  "Suprimir Configuración"},
      {"PHASE_DESC_DELETE_CONFIG",  "Suprime las instancias de los nodos seleccionados y actualiza la configuración de cluster."},
      {"STEP_NAME_DELETE_INSTANCE",  "Suprimir Todas las Instancias"},
      {"STEP_DESC_DELETE_INSTANCE",  "Elimina todas las instancias y listeners de los directorios raíz de la base de datos Oracle Real Application Cluster en los nodos que se deben suprimir."},
      {"STEP_NAME_DELETE_NODES_FROM_CRS",  "Suprimir Nodos de Infraestructura de Grid"},
      {"STEP_DESC_DELETE_NODES_FROM_CRS",  "Elimina los nodos de la infraestructura de grid. (*** Necesita privilegios de raíz ***)"}, 
      {"STEP_NAME_STOP_ASM_FROM_CRS",  "Parar Servicios de ASM"},
      {"STEP_DESC_STOP_ASM_FROM_CRS",  "Para los servicios de ASM en la infraestructura de grid para los nodos que se van a suprimir."},
      {"STEP_NAME_STOP_LISTENER_FROM_CRS",  "Parar Servicios de Listener"},
      {"STEP_DESC_STOP_LISTENER_FROM_CRS",  "Para los servicios de listener en la infraestructura de grid para los nodos que se van a suprimir."},
      {"PHASE_NAME_DELETE_DB_HOMES",  "Suprimir Directorios Raíz de Base de Datos"},
      {"PHASE_DESC_DELETE_DB_HOMES",  "Suprime los directorios raíz de la base de datos de los nodos que se van a suprimir."},
      {"STEP_NAME_UPDATE_INVENTORY",  "Actualizar Inventario"},
      {"STEP_DESC_UPDATE_INVENTORY",  "Actualiza el inventario central de los nodos que se van a suprimir."},
      {"STEP_NAME_DELETE_DB_HOMES",  "Desinstalar Base de Datos"},
      {"STEP_DESC_DELETE_DB_HOMES",  "Desinstala la base de datos Oracle Real Application Cluster de los nodos que se van a suprimir."},
      {"PHASE_NAME_UPDATE_NODELIST",  "Actualizar Lista de Nodos para Nodos Restantes"},
      {"PHASE_DESC_UPDATE_NODELIST",  "Actualiza la lista de nodos para los nodos restantes del cluster."},
      {"STEP_NAME_UPDATE_NODELIST",  "Actualizar Lista de Nodos"},
      {"STEP_DESC_UPDATE_NODELIST",  "Actualiza la lista de nodos de cada directorio raíz del nodo."},
      {"PHASE_NAME_DELETE_ASM_HOMES",  "Suprimir Directorios Raíz de ASM"},
      {"PHASE_DESC_DELETE_ASM_HOMES",  "Suprime los directorios raíz de ASM de los nodos que se van a suprimir."},
      {"STEP_NAME_DELETE_ASM_HOMES",  "Desinstalar ASM"},
      {"STEP_DESC_DELETE_ASM_HOMES",  "Desinstala ASM de los nodos que se van a suprimir."},
      {"PHASE_NAME_CLEANUP_NODES",  "Limpiar Nodos"},
      {"PHASE_DESC_CLEANUP_NODES",  "Realiza las operaciones de limpieza necesarias, como eliminar configuraciones " +
       "de daemon de ONS y anular el registro de los servicios del listener."},
      {"STEP_NAME_CLEANUP_NODES",  "Limpiar Infraestructura de Grid"},
      {"STEP_DESC_CLEANUP_NODES",  "Limpia la configuración de la infraestructura de grid de los nodos que se van a suprimir."},
      {"PHASE_NAME_DELETE_NODES",  "Anular Configuración de Infraestructura de Grid"},
      {"PHASE_DESC_DELETE_NODES",  "Anula la configuración de la infraestructura de grid de los nodos que se van a suprimir."},
      {"PHASE_NAME_UPDATE_CRS",  "Actualizar Infraestructura de Grid"},
      {"PHASE_DESC_UPDATE_CRS",  "Actualiza la infraestructura de grid de los nodos restantes."},
      {"STEP_NAME_UPDATE_CRS",  "Actualizar Nodos"},
      {"STEP_DESC_UPDATE_CRS",  "Ejecuta los scripts de raíz en los nodos restantes de la infraestructura de grid. " +
       "Es posible que falle este paso si los nodos ya se han eliminado de la infraestructura de grid." + 
       " Un fallo al ejecutar este paso no provocará el fallo del procedimiento de despliegue.  (***Necesita privilegios de raíz***)"},
      {"STEP_DESC_UPDATE_MANUAL_CRS",  "Ejecuta los scripts de raíz en los nodos restantes de la infraestructura de grid. " +
       "Es posible que falle este paso si los nodos ya se han eliminado de la infraestructura de grid." + 
       " Un fallo al ejecutar este paso no provocará el fallo del procedimiento de despliegue.  (***Necesita privilegios de raíz***)"},
      {"PHASE_NAME_REMOVE_OCR",  "Limpiar Registro de Infraestructura de Grid"},
      {"PHASE_DESC_REMOVE_OCR",  "Elimina el registro de la infraestructura de grid de Oracle (OCR) antes de terminar la supresión de la infraestructura de grid."},
      {"STEP_NAME_REMOVE_OCR",  "Eliminar Registro de Infraestructura de Grid"},
      {"STEP_DESC_REMOVE_OCR",  "Ejecuta el script rootdeinstall del nodo de referencia en caso de terminar la supresión del cluster. (*** Necesita privilegios de raíz ***)"},
      {"PHASE_NAME_CLEANUP_SOFTWARE",  "Limpiar Software"},
      {"PHASE_DESC_CLEANUP_SOFTWARE",  "Limpia el software de los nodos que se van a suprimir."},
      {"STEP_NAME_DEINSTALL",  "Desinstalar CRS"},
      {"STEP_DESC_DEINSTALL",  "Desinstala el software de CRS de los nodos que se van a suprimir."},
      {"PHASE_NAME_VERIFY_CLUSTERWARE",  "Verificar Infraestructura de Grid"},
      {"PHASE_DESC_VERIFY_CLUSTERWARE",  "En caso de que no se vaya a suprimir todo el cluster, se verifica que la infraestructura de grid se ha actualizado y que los nodos restantes del cluster funcionan correctamente."},
      {"STEP_NAME_VERIFY_CLUSTERWARE",  "Verificar Infraestructura de Grid para Nodos Restantes"},
      {"STEP_DESC_VERIFY_CLUSTERWARE",  "Ejecuta la utilidad de verificación de clusters (CVU) para comprobar si los nodos restantes del cluster funcionan correctamente."},
      {"PHASE_NAME_CLEANUP_CLUSTER_FILES",  "Limpieza de Archivos de Cluster"},
      {"PHASE_DESC_CLEANUP_CLUSTER_FILES",  "Limpia los archivos de cluster de los nodos que se van a suprimir."},
      {"STEP_NAME_REMOVE_CLUSTER_FILES",  "Suprimir Archivos de Cluster"},
      {"STEP_DESC_REMOVE_CLUSTER_FILES",  "Suprime los archivos de cluster del sistema operativo. (*** Necesita privilegios de raíz ***)"}, 
      {"STEP_NAME_REMOVE_ORCL_CLUSTER",  "Suprimir Archivo ORCLcluster"},
      {"STEP_DESC_REMOVE_ORCL_CLUSTER",  "Suprime ORCLcluster de los nodos que se van a suprimir. Este paso no se ejecuta si el " +
       "usuario tiene clusters 9i. (*** Necesita privilegios de raíz ***)"}, 
      {"STEP_NAME_RE_READ_INITTAB",  "Volver a Leer Inittab"},
      {"STEP_DESC_RE_READ_INITTAB",  "Vuelve a leer el archivo /etc/inittab en el sistema operativo. (*** Necesita privilegios de raíz ***)"}, 


      //Names for scale down procedure
      {"PROCEDURE_NAME_DBDN", "Reducir Oracle Real Application Clusters"},
      {"PROCEDURE_DESC_DBDN", "Este procedimiento suprime los nodos de Oracle Real Application Clusters para reducir el cluster."},
      
      //Scale up messages
      
      {"PHASE_NAME_INITIALIZATION",             "Fase de Inicialización"},
      {"PHASE_DESC_INITIALIZATION",             "Inicializa el tiempo de ejecución y verifica el estado de los servicios de la infraestructura de grid."},
      {"PHASE_ADD_LISTENER_NAME",               "Agregar Instancia de Oracle Real Application Clusters (RAC)"},
      {"PHASE_ADD_LISTENER_DESC",               "Agrega la instancia de Oracle Real Application Clusters (RAC) a los nodos nuevos."},
      {"DIR_ADD_LISTENERS_NAME",                "Configuración de Listener"},
      {"DIR_ADD_LISTENERS_DESC",                "Realiza la configuración de listener para activar los listeners en los nodos nuevos."},
      {"PHASE_EMCA_INSTANCE_NAME",              "Configuración de Enterprise Manager"},
      {"PHASE_EMCA_INSTANCE_DESC",              "Configura Enterprise Manager para la base de datos Oracle Real Application Clusters (RAC) gestionada por políticas en los nodos nuevos."},
      {"DIR_RAC_ADD_EMCA_INSTANCE_NAME",        "Configuración de Enterprise Manager para la Base de Datos Oracle Real Application Clusters (RAC)"},
      {"DIR_RAC_ADD_EMCA_INSTANCE_DESC",        "Ejecuta el Asistente de Configuración de Enterprise Manager para la base de datos Oracle Real Application Clusters (RAC) gestionada por políticas."},

      {"PHASE_HDR_INIT_CRS", "Inicializar Infraestructura de Grid"}, 
      {"PHASE_DESC_INIT_CRS", "Ejecuta los scripts rootdeletenode en los nodos existentes en la infraestructura de grid. La ejecución de este paso garantiza que se limpiarán los archivos restantes después de una supresión incompleta de la infraestructura de grid. (*** Necesita privilegios de raíz ***)"},
      {"STEP_DESC_UPDATE_CRS", "Ejecuta los scripts rootdeletenode en los nodos restantes de la infraestructura de grid. Es posible que falle este paso si los nodos ya se han eliminado de la infraestructura de grid. Un fallo al ejecutar este paso no provocará el fallo del procedimiento de despliegue. (*** Necesita privilegios de raíz ***)"},
	  {"PHASE_HDR_PREP_CLUSTERWARE","Preparar Ubicaciones de Infraestructura de Grid"},
      {"PHASE_DESC_PREP_CLUSTERWARE",  "Elimina los nodos de la infraestructura de grid. La realización de este paso garantiza que se limpiarán los archivos restantes después de una supresión incompleta de la infraestructura de grid. Es posible que falle este paso si los nodos ya se han eliminado de la infraestructura de grid. Un fallo al ejecutar este paso no provoca el fallo del procedimiento de despliegue. (*** Necesita privilegios de raíz ***)"},
      {"DIR_DESC_PREP_CLUSTERWARE",  "Elimina los nodos de la infraestructura de grid. La realización de este paso garantiza que se limpiarán los archivos restantes después de una supresión incompleta de la infraestructura de grid. Es posible que falle este paso si los nodos ya se han eliminado de la infraestructura de grid. Un fallo al ejecutar este paso no provocará el fallo del procedimiento de despliegue. (*** Necesita privilegios de raíz ***)"},

      //Sanity Check
      {"PHASE_SANITY_CHECK","Comprobación de Estado de Host de Referencia"},
      {"PHASE_SANITY_CHECK_DESC","Realiza la comprobación de estado en el nodo de referencia."},
      //CVUQDISK install/remove
      {"PHASE_HDR_INST_CVUQDISK","Instalar Paquete CVUQDISK"},
      {"PHASE_DESC_INST_CVUQDISK","Instala el paquete CVUQDISK si no está en el sistema."},
      {"DIR_HDR_INST_CVUQDISK","Instalar Paquete CVUQDISK"},
      {"DIR_DESC_INST_CVUQDISK","Instala el paquete CVUQDISK si no está en el sistema. (***Necesita privilegios de raíz***)"},
      {"DIR_DESC_INST_MANUAL_CVUQDISK", "Instala el paquete CVUQDISK si no está en el sistema. (***Necesita privilegios de raíz***)"},
      {"DIR_HDR_REM_CVUQDISK","Eliminar Paquete CVUQDISK"},
      {"DIR_DESC_REM_CVUQDISK","Elimina el paquete CVUQDISK si está en el sistema."},
      {"DIR_DESC_REM_MANUAL_CVUQDISK", "Elimina el paquete CVUQDISK si está en el sistema."},

      //Install & copy packages from master node
      {"COPY_COPY_RPMS_NAME", "Copiar Paquetes"},
      {"COPY_COPY_RPMS_DESC", "Copia todos los paquetes del directorio &lt;Directorio Raíz de Oracle de Base de " +
        "Datos Oracle Real Application Clusters>/sysman/prov/Cluster_packages del nodo de referencia en todos " +
        "los nodos que se deben ampliar. Para instalar un juego consistente de paquetes y RPM en todos los " +
        "nodos del cluster, cree el directorio &lt;Directorio Raíz de Oracle de Base de Datos Oracle Real " +
        "Application Clusters>/sysman/prov/Cluster_packages en los nodos existentes del cluster. Si utiliza " +
        "ocfs2, asegúrese de que los RPM ocfs2, ocfs2-tools y ocfs2-debug para el sistema operativo y el núcleo " +
        "específicos del cluster se copian en esta ubicación. Nota: Copie los RPM instalados en el nodo " +
        "existente en el directorio &lt;Directorio Raíz de Oracle de Base de Datos Oracle Real Application " +
        "Clusters>/sysman/prov/Cluster_packages. No copie los RPM ocfs2 para ningún otro sistema operativo/núcleo en este directorio."},
      {"PHASE_COPY_RPMS_NAME", "Copiar Paquetes"},
      {"PHASE_COPY_RPMS_DESC", "Copia los paquetes de RPM del nodo de referencia en todos los nodos que es necesario ampliar. Este paso sólo se ejecutará en hosts de Linux."},
      {"DIR_INSTALL_RPMS_NAME", "Instalar Paquetes"},
      {"DIR_INSTALL_RPMS_DESC", "Instala todos los paquetes del directorio <Directorio Raíz de Oracle de Base de Datos Oracle Real " +
        "Application Cluster>/sysman/prov/Cluster_packages copiados del nodo de referencia en todos los nodos que es necesario ampliar. " +
        "Si utiliza ocfs2, asegúrese de que los RPM ocfs2, ocfs2-tools y ocfs2-debug para el sistema operativo y el núcleo específicos " +
        "del cluster se copian en esta ubicación. Este paso instalará los mismos RPM en los nodos nuevos al ampliar el cluster. Nota: " +
        "Asegúrese de copiar los RPM instalados en el nodo existente en el directorio <Directorio Raíz de Oracle de Base de Datos Real " +
        "Application Cluster>/sysman/prov/Cluster_packages. No copie los RPM ocfs2 para ningún otro sistema operativo/núcleo de este " +
        "directorio. (*** Necesita privilegios de raíz ***)"},
      {"DIR_INSTALL_RPMS_MANUAL_DESC", "Instala todos los paquetes del directorio <Directorio Raíz de Oracle de Base de Datos Real " +
        "Application Cluster>/sysman/prov/Cluster_packages copiados del nodo de referencia en todos los nodos que es necesario ampliar. " +
        "Si utiliza ocfs2, asegúrese de que los RPM ocfs2, ocfs2-tools y ocfs2-debug para el sistema operativo y el núcleo específicos " +
        "del cluster se copian en esta ubicación. Este paso instalará los mismos RPM en los nodos nuevos al ampliar el cluster. Nota: " +
        "Asegúrese de copiar los RPM instalados en el nodo existente en el directorio <Directorio Raíz de Oracle de Base de Datos Real " +
        "Application Cluster>/sysman/prov/Cluster_packages. No copie los RPM ocfs2 para ningún otro sistema operativo/núcleo de este " +
        "directorio. (*** Necesita privilegios de raíz ***)"},
      {"PHASE_INSTALL_RPMS_NAME", "Instalar Paquetes"},
      {"PHASE_INSTALL_RPMS_DESC", "Instala los paquetes de RPM copiados del nodo de referencia. Este paso sólo se ejecutará en hosts de Linux."},
      
      {"PHASE_OCFS2_CONFIG_UPDATE_NAME", "Actualización de Configuración de ocfs2"},
      {"PHASE_OCFS2_CONFIG_UPDATE_DESC", "Se ejecuta en nodos con ocfs2 configurado para actualizar /etc/ocfs2/cluster.conf con " +
        "información sobre los nodos nuevos. Este paso sólo se ejecuta cuando es necesario ampliar el almacenamiento compartido de " +
        "ocfs2 a nodos nuevos."},
      {"PHASE_OCFS2_LOAD_NAME", "Copiar Configuración y Cargar ocfs2"},
      {"PHASE_OCFS2_LOAD_DESC", "Copia /etc/ocfs2/cluster.conf en los hosts nuevos y carga los controladores de ocfs2. Este " +
        "paso sólo se ejecuta cuando es necesario ampliar el almacenamiento compartido de ocfs2 a nodos nuevos."},
      {"PHASE_OCFS2_NODE_SLOTS_CHECK_NAME", "Comprobación de Ranura de Nodo de ocfs2"},
      {"PHASE_OCFS2_NODE_SLOTS_CHECK_DESC", "Comprueba la disponibilidad de ranuras de nodos de ocfs2. Este paso sólo se ejecuta " +
        "cuando es necesario ampliar el almacenamiento compartido de ocfs2 a nodos nuevos."},

      {"DIR_OCFS2_UPDATE_NAME", "Actualización de Configuración de Cluster ocfs2"},
      {"DIR_OCFS2_UPDATE_DESC", "Actualiza /etc/ocfs2/cluster.conf en los nodos configurados de ocfs2 con la " +
        "información de los nodos nuevos. (*** Necesita privilegios de raíz ***)"},
      {"DIR_OCFS2_COPY_NAME", "Copiar Archivo de Configuración de Cluster"},
      {"DIR_OCFS2_COPY_DESC", "Copia /etc/ocfs2/cluster.conf del nodo de referencia en los nodos nuevos"},
      {"DIR_FSTAB_COPY_NAME", "Copiar Archivo fstab"},
      {"DIR_FSTAB_COPY_DESC", "Copia /etc/fstab del nodo de referencia en los nodos nuevos"},
      {"DIR_OCFS2_LOAD_NAME", "Carga y Configuración de OCFS2"},
      {"DIR_OCFS2_LOAD_DESC", "Carga los controladores de ocfs2 e inicia ocfs2 en los nodos nuevos. " +
        "(*** Necesita privilegios de raíz ***)"},
      {"DIR_OCFS2_LOAD_MANUAL_DESC", "Carga los controladores de ocfs2 e inicia ocfs2 en los nuevos nodos. (***Necesita privilegios de raíz***)"},
      {"DIR_OCFS2_NODE_SLOTS_CHECK_NAME", "Comprobación de Ranura de Nodo de ocfs2"},
      {"DIR_OCFS2_NODE_SLOTS_CHECK_DESC", "Comprueba en los volúmenes de ocfs2 la disponibilidad del número mínimo de ranuras de " +
        "nodos para realizar la ampliación en línea. El número de ranuras para cada disco de ocfs2 debe ser mayor o igual " +
        "que el número total de nodos en el cluster resultante. Si el número de ranuras es menor, se debe aumentar el número " +
        "de ranuras cerrando la pila en todos los nodos. Para obtener los pasos para aumentar el número de ranuras, consulte " +
        "http://oss.oracle.com/projects/ocfs2/dist/documentation/ocfs2_users_guide.pdf. Este paso sólo se ejecuta si utiliza " +
        "el formato de ocfs2 para discos compartidos. (***Necesita privilegios de raíz***)"},
      {"DIR_FSTAB_COPY_MOUNT_NAME", "Copiar fstab y Montar"},
      {"DIR_FSTAB_COPY_MOUNT_DESC", "Copia el archivo fstab del directorio de trabajo en el directorio /etc y monta " +
       "todos los volúmenes de fstab. Este paso sólo se ejecuta si utiliza el formato de ocfs2 para discos compartidos. " +
       "(***Necesita privilegios de raíz***)"},
      {"DIR_ATTACH_HOME_NAME", "Conectar Directorio Raíz a Inventario Central"},
      {"DIR_ATTACH_HOME_DESC", "Registra el directorio raíz con el inventario central. Es un paso especial para los " +
       "casos de directorio raíz compartido porque no es necesaria la clonación. El directorio raíz ya está compartido y disponible en los nodos."},

      //De-configuration messages
      {"STEP_NAME_REMOVE_NODEAPPS_FROM_CRS", "Eliminar Aplicaciones de Nivel de Nodo de Infraestructura de Grid"},
      {"STEP_DESC_REMOVE_NODES_FROM_CRS", "Elimina las aplicaciones de nivel de nodo de la configuración de la infraestructura de grid para los nodos que se van a suprimir."},
      {"DIR_ATTACH_HOME_NAME", "Conectar Directorio Raíz a Inventario Central"},
      {"DIR_ATTACH_HOME_DESC", "Registra el directorio raíz con el inventario central. Es un paso especial para los " +
       "casos de directorio raíz compartido porque no es necesaria la clonación. El directorio raíz ya está compartido y disponible en los nodos."},

      {"PHASE_BONDING_INTEFACES_NAME", "Vinculación y Configuración de Sysctl"},
      {"PHASE_BONDING_INTEFACES_DESC", "Configura interfaces vinculadas y personaliza sysctl.conf (opcional)."},
      
      {"DIR_BONDING_INTEFACES_NAME", "Configuración de Interfaz Vinculada"},
      {"DIR_BONDING_INTEFACES_DESC", "Configura las interfaces vinculadas. (*** Necesita privilegios de raíz***)"},
      {"DIR_BONDING_INTEFACES_MANUAL_DESC", "Configurar Interfaces Vinculadas. (***Necesita Privilegios de Raíz***)"},
      {"DIR_CONFIGURE_SYSCTL_NAME", "Configuración de Sysctl"},
      {"DIR_CONFIGURE_SYSCTL_DESC", "Permite la personalización de sysctl.conf actualizando los parámetros del núcleo e IPV4. (*** Necesita privilegios de raíz ***)"}, 
      {"DIR_CONFIGURE_SYSCTL_MANUAL_DESC", "Personaliza sysctl.conf actualizando los parámetros del núcleo e IPV4. (***Necesita privilegios de raíz***)"},
      
      {"DIR_HDR_EXE_CHECK_IF_ADDNODE_SUCCEEDED", "Comprobar si la agregación del nodo ha sido correcta"},
      {"DIR_DESC_EXE_CHECK_IF_ADDNODE_SUCCEEDED", "Comprueba si la operación de adición de nodos se ha realizado correctamente en los nodos remotos."},      
      
      {"PHASE_CLEAN_UP_NAME", "Limpiar"},
      {"PHASE_CLEAN_UP_DESC", "La fase de limpieza depura los directorios de trabajo y los archivos temporales."},
      {"DIR_CLEAN_UP_NAME", "Paso de Limpieza"},
      {"DIR_CLEAN_UP_DESC", "Limpia directorios de trabajo y archivos temporales de todos los nodos."},
      {"DIR_HDR_REFRESH", "Refrescar Configuración del Host"},
      {"DIR_DESC_REFRESH", "Carga la última configuración de los hosts en Oracle Management Server."},
      
      {"PHASE_PRE_PREREQ_NAME", "Preparar para Ampliación de Infraestructura de Grid"},
      {"PHASE_PRE_PREREQ_DESC", "Esta fase ejecuta los pasos que se deben ejecutar antes que los requisitos necesarios en el destino de la infraestructura de grid mediante las credenciales de usuario de la infraestructura de grid."},
      {"PHASE_POST_PREREQ_NAME", "Ampliar Infraestructura de Grid"},
      {"PHASE_POST_PREREQ_DESC", "Esta fase ejecuta los pasos necesarios en los destinos de la infraestructura de grid mediante las credenciales de usuario de la infraestructura de grid."},
      
      {"STEP_REF_HOST_SANITY_NAME", "Comprobación de Estado de Host de Referencia"},
      {"STEP_REF_HOST_SANITY_DESC", "Comprueba la validez de los directorios de estado en el directorio raíz de la base de datos."},
      {"PHASE_RAC_CONFIG_NAME", "Configuración de Base de Datos Oracle Real Application Cluster"},
      {"PHASE_RAC_CONFIG_DESC", "En esta fase se ejecutan las herramientas de configuración necesarias en el directorio raíz de la base de datos Oracle Real Application Cluster mediante las credenciales de directorio raíz de base de datos de cluster."},
      
      {"PHASE_CRS_USER_PERMISSION_CHECKS", "Comprobaciones de Permisos de Usuario de Infraestructura de Grid"},
      {"PHASE_CRS_USER_PERMISSION_CHECKS_DESC", "Ejecuta los requisitos necesarios para comprobar los permisos de usuario en los destinos finales con un usuario de infraestructura de grid."},
      {"VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP", "Comprueba si se puede escribir en la ruta de acceso de zona intermedia"},
      {"VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP_DESC", "Comprueba si se puede escribir en la ruta de acceso de zona intermedia."},
      {"VERIFY_SUDO_ACCESS_HOST_CMD_STEP", "Comprobar Permiso Sudo"},
      {"VERIFY_SUDO_ACCESS_HOST_CMD_STEP_DESC", "Comprueba el permiso sudo. (***Necesita privilegios de raíz***)"},
      {"VERIFY_DISK_HOST_CMD_STEP", "Comprueba si el disco se puede utilizar"},
      {"VERIFY_DISK_HOST_CMD_STEP_DESC", "Comprueba si el disco se puede utilizar"},
      {"DIR_HDR_CREATE_DIR_DESC", "Crea directorios de primer nivel en /. (*** Necesita privilegios de raíz ***)"},
      {"DIR_HDR_PREP_CREATE_DIR", "Preparar Directorio de Creación"},
      {"DIR_DESC_PREP_CREATE_DIR_DESC", "Prepara la lista de directorios de primer nivel en los que se va a crear /. No desactive ni suprima este paso."},
      {"PHASE_RAC_USER_PERMISSION_CHECKS", "Comprobaciones de Permisos de Usuario de Oracle Real Application Cluster (RAC)"},
      {"PHASE_RAC_USER_PERMISSION_CHECKS_DESC", "Ejecuta los requisitos necesarios para comprobar los permisos de usuario en los destinos finales con usuario de base de datos Oracle Real Application Clusters (RAC)."},
      {"DIR_HDR_EXE_CHECK_IF_ADDINSTANCE_SUCCEEDED", "Comprobar si la agregación de instancia ha sido correcta"},
      {"DIR_DESC_EXE_CHECK_IF_ADDINSTANCE_SUCCEEDED", "Comprueba si la operación de adición de instancias se ha realizado correctamente en todos los nodos remotos."},      
      {"DIR_HDR_CHECK_IF_PORTS_FREE", "Comprueba si los puertos necesarios están libres"},
      {"DIR_DESC_CHECK_IF_PORTS_FREE", "Comprueba si los puertos necesarios para la agregación de instancia de la base de datos Oracle Real Application Cluster (RAC) o la configuración de Enterprise Manager están libres."},      
      {"DIR_HDR_EXE_CHECK_IF_CRS_HOME_TO_BE_REMOVED", "Comprobar si la supresión del script del nodo ha sido correcta"},
      {"DIR_DESC_EXE_CHECK_IF_CRS_HOME_TO_BE_REMOVED", "Comprueba si la eliminación del script del nodo ha sido correcta."},      

      {"OCM_CONFIG_JOB_NAME", "Configurar Directorio Raíz de Oracle"},
      {"OCM_CONFIG_JOB_DESC", "Instala e inicia Configuration Manager para las actualizaciones de seguridad."},

      {"DIR_INSTALL_RPMS_MANUAL_TEXT", "Si se utilizan privilegios de raíz, instalar todos los paquetes de RPM disponibles en el directorio raíz de Oracle de la base de datos Oracle Real Application Cluster/sysman/prov/Cluster_packages mediante el comando rpm -ivh rpm_package_name en todos los nodos que es necesario ampliar.\nSi se utiliza ocfs2, asegurarse de que los RPM ocfs2, ocfs2-tools y ocfs2-debug para el sistema operativo específico del cluster y el núcleo están instalados. No instalar RPM ocfs2 para ningún otro sistema operativo/núcleo en los nodos.\nUna vez instalados los paquetes, seleccionar el paso manual y hacer clic en Continuar para seguir con la ejecución del procedimiento de despliegue."},
      {"DIR_OCFS2_LOAD_MANUAL_TEXT", "Si se utilizan privilegios de raíz, hacer lo siguiente:\nRealizar una copia de seguridad del directorio /etc/ocfs2/cluster.conf existente, si lo hubiera, en los nodos para su ampliación.\nCopiar /etc/ocfs2/cluster.conf del nodo de referencia al directorio /etc/ocfs2/ en todos los nodos para su ampliación.\nEjecutar /sbin/chkconfig multipathd en todos los nodos para su ampliación.\nEjecutar la carga /etc/init.d/o2cb en todos los nodos para su ampliación.\nEjecutar /etc/init.d/o2cb en línea en todos los nodos para su ampliación.\nEstos pasos configurarán y cargarán OCFS2 en todos los nodos nuevos para su ampliación.\nUna vez configurado OCFS2, seleccionar el paso manual y hacer clic en Continuar para seguir con la ejecución del procedimiento de despliegue."},
      {"DIR_BONDING_INTERFACES_MANUAL_TEXT", "Si se utilizan privilegios de raíz, configurar las interfaces vinculadas en todos los nodos nuevos para su ampliación.\nUna vez configuradas las interfaces vinculadas, seleccionar el paso manual y hacer clic en Continuar para seguir con la ejecución del procedimiento de despliegue."},
      {"DIR_CONFIGURE_SYSCTL_MANUAL_TEXT", "Si se utilizan privilegios de raíz, copiar /etc/sysctl.conf del nodo de referencia a todos los nodos para su ampliación.\nEjecutar /sbin/sysctl -p /etc/sysctl.conf en todos los nodos para su ampliación.\nUna vez configurado sysctl, seleccionar el paso manual y hacer clic en Continuar para seguir con la ejecución del procedimiento de despliegue."},
      {"DIR_INST_CVUQDISK_MANUAL_TEXT", "Si se utilizan privilegios de raíz, instalar el paquete CVUQDISK disponible en el directorio <directorio raíz de Oracle de la infraestructura de grid>/cv/rpm si aún no está instalado."},
      {"DIR_EXE_FIXUP_MANUAL_TEXT", "Si se utilizan privilegios de raíz, realizar las correcciones de los requisitos fallidos mediante runFixup.sh, que está disponible en el directorio de trabajo. Este paso se salta si el paso 'Ejecutar Comprobaciones de Requisitos' está desactivado o si la ejecución se ha realizado correctamente.\nUna vez ejecutadas las correcciones, seleccionar el paso manual y hacer clic en Continuar para seguir con la ejecución del procedimiento de despliegue."},
      {"DIR_CRS_ROOT_SCRIPTS_MANUAL_TEXT", "Si se utilizan privilegios de raíz, ejecutar el directorio raíz de Oracle de la infraestructura de grid/root.sh en los nodos para su ampliación.\nUna vez ejecutados correctamente los scripts de raíz en todos los nodos, seleccionar el paso manual y hacer clic en Continuar para seguir con la ejecución del procedimiento de despliegue."},
      {"DIR_RAC_ROOT_SCRIPTS_MANUAL_TEXT", "Si se utilizan privilegios de raíz, ejecutar el directorio raíz de Oracle de la base de datos Oracle Real Application Clusters/root.sh en los nodos para su ampliación.\nUna vez ejecutados correctamente los scripts de raíz en todos los nodos, seleccionar el paso manual y hacer clic en Continuar para seguir con la ejecución del procedimiento de despliegue."},
      {"DIR_DEINST_CVUQDISK_MANUAL_TEXT", "Si se utilizan privilegios de raíz, eliminar el paquete CVUQDISK del sistema."},
      {"DIR_UPDATE_CRS_MANUAL_TEXT", "Si se utilizan privilegios de raíz, ejecutar <directorio raíz de Oracle de la infraestructura de grid>/crs/install/rootcrs.pl -delete -force en todos los nodos que se van a reducir para anular la configuración de los servicios de grid de los nodos."},
      

      {"DIR_HDR_EXE_CHECK_IF_MANUAL_SUDO_REQ", "Comprueba si se pueden activar los pasos que necesitan privilegios de raíz."},
      {"DIR_DESC_EXE_MANUAL_SUDO_REQ", "Comprueba si el usuario tiene permisos para ejecutar sudo en nodos remotos. Si el usuario no tiene permisos suficientes, " +
       "los pasos que requieren privilegios de raíz se saltan y se activan los pasos manuales correspondientes."},
  };
}
