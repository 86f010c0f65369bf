/*
 * Supplies the Spanish display text for a wizard that removes nodes from a clustered database,
 * covering page headers, table column titles, button labels, credential prompts, review labels and
 * validation messages. ResourceBundle.getBundle loads this class when the requested locale's
 * language is Spanish. Its inherited lookup methods then read key/value pairs from the table that
 * getContents returns. Callers fetch each message by key with getString, which throws
 * MissingResourceException when the key is absent here and in any parent bundle. Entries holding
 * {0} or {1} are java.text.MessageFormat patterns that the caller must fill in, because getString
 * returns the stored text unchanged.
 */
package oracle.sysman.db.dn.ui.rb;

import java.util.ListResourceBundle;

/**
 * The _es suffix is what binds this class to Spanish: getBundle builds candidate class names from
 * the base name plus language, country and variant, so a request for es_ES or es_MX resolves here
 * unless a more specific class exists. The class must stay public and keep an accessible
 * no-argument constructor, here the implicit one, because getBundle creates it by reflection.
 */
public class DeleteNodeRB_es extends ListResourceBundle {
    /**
     * Each row is a two-element pair, key first and text second, and ListResourceBundle throws
     * NullPointerException if either element is null. Keys are matched exactly and
     * case-sensitively. The compound credential keys join a title or error prefix straight onto an
     * instance suffix with no separator, so they must match the requested key character for
     * character. Values are typed Object, but getString casts them to String, so a non-String
     * value would raise ClassCastException. DEL_ENTIRE_CLUSTER_INFO_1 ends with a space and _2
     * begins with a period, so text placed between them reads as one sentence.
     */
    static final Object[][] contents = {
        { "CANCEL_POPUP", "¿Seguro que desea cancelar este procedimiento?"
        },
        { "DELETE_NODE_PAGE_HEADER", "Reducir Oracle Real Application Clusters"
        },
        { "CLUSTER_IDENTIFICATION_HEADER", "Seleccionar Base de Datos Oracle Real Application Clusters"
        },
        { "DELETE_NODE_IDENTIFICATION_TEXT", "Suprimir nodos de Oracle Real Application Clusters (RAC) para reducir el cluster."
        },
        { "TARGET_SELECTION_HEADER", "Seleccionar Nodos a Suprimir"
        },
        { "TARGET_SELECTION_TEXT", "Seleccione los nodos de la lista 'Nodos Disponibles' para suprimirlos."
        },
        { "TARGET_SELECTION_REVIEW_TEXT", "Los nodos de cluster del recuadro de lista de la derecha se han seleccionado para suprimir."
        },
        { "REVIEW_LABEL_SELECTED_CLUSTER_NAME", "Cluster Seleccionado"
        },
        { "TARGET_SELECTION_TABLE_COLUMN_HOST", "Host"
        },
        { "TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME", "Nombre de Nodo Privado"
        },
        { "TARGET_SELECTION_TABLE_COLUMN_PRIV_IP", "IP Privada"
        },
        { "TARGET_SELECTION_TABLE_COLUMN_TMP_DIR", "Directorio de Trabajo"
        },
        { "TARGET_SELECTION_TABLE_COLUMN_VIP_IP", "IP Virtual"
        },
        { "TARGET_SELECTION_TABLE_COLUMN_VIP_NAME", "Nombre de Nodo Virtual"
        },
        { "SELECTED_NODES", "Nodos Seleccionados"
        },
        { "SELECTED_NODES_ADD_REMOVE", "Agregar/Eliminar Nodos"
        },
        { "AVAILABLE_NODES", "Nodos Disponibles"
        },
        { "SEL_NODE_HEADER_TEXT", "Seleccionar Nodos"
        },
        { "DEL_NODE_SELECTION_INFO_TEXT", "Si selecciona una instancia de base de datos Oracle Real Application Clusters para suprimir, las instancias de la infraestructura de grid de Oracle y ASM subyacentes del cluster también se suprimirán por defecto."
        },
        { "DEL_ENTIRE_CLUSTER_INFO_TEXT", "Se han seleccionado todos los nodos del cluster. Esta acción suprimirá el cluster entero."
        },
        { "DEL_ENTIRE_CLUSTER_INFO_1", "Se han seleccionado todos los nodos del cluster "
        },
        { "DEL_ENTIRE_CLUSTER_INFO_2", ". Esta acción suprimirá el cluster."
        },
        { "REFERENCE_NODE_MSG_TITLE", "Opciones de Host de Referencia"
        },
        { "REFERENCE_NODE_NOT_CORRECT", "El host de referencia no puede ser un nodo seleccionado para su supresión."
        },
        { "TARGET_SELECTION_TABLE_ALT_TEXT", "Para seleccionar nuevos nodos, utilice la opción \"{0}\" o \"{1}\"."
        },
        { "TARGET_SELECTION_TABLE_ACTION_ADD", "Agregar..."
        },
        { "TARGET_SELECTION_TABLE_ACTION_CCF", "Importar de Archivo..."
        },
        { "TARGET_SELECTION_TABLE_ACTION_SIMPLE", "Ocultar Opciones"
        },
        { "TARGET_SELECTION_TABLE_ACTION_ADV", "Mostrar Opciones"
        },
        { "TARGET_SELECTION_TABLE_ACTION_REMOVE", "Eliminar"
        },
        { "TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL", "Eliminar Todos los Nodos"
        },
        { "CREDENTIALS_USE_PREF_CREDS_HEADER", "Credenciales de Usuario (Credenciales Preferidas)"
        },
        { "CREDENTIALS_COLLAPSED_TEXT", "Amplíe para modificar las credenciales de usuario. Las credenciales proporcionadas deben tener privilegios sudo en los hosts de destino."
        },
        { "CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER", "Credenciales de Usuario (Sustituir Credenciales Preferidas)"
        },
        { "CREDENTIALS_EXPANDED_TEXT", "Si selecciona Credenciales Preferidas, el trabajo utilizará las credenciales preferidas para cada destino cuando el trabajo se ejecute y, por lo tanto, necesita credenciales para definir todos los destinos. Si selecciona la sustitución de las credenciales preferidas, se utilizará un juego de credenciales para todos los destinos de cada uno de los tipos."
        },
        { "CREDENTIALS_CLUSTER_HEADER", "Credenciales para Suprimir Nodo"
        },
        { "CREDENTIALS_CLUSTER_TIP", "Las credenciales deben tener privilegios sudo para ejecutarse como raíz. Si no tiene privilegios sudo, el procedimiento se parará y deberá realizar el paso manualmente para continuar el proceso."
        },
        { "CREDENTIALS_LIB_STEP_HEADER", "Credenciales para Pasos de Biblioteca"
        },
        { "CREDENTIALS_ASM_HEADER", "Credenciales para Destino de ASM - {0}"
        },
        { "CREDENTIALS_DB_HEADER", "Credenciales para Base de Datos Oracle Real Application Clusters: {0}"
        },
        { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", "Nombre de usuario que se utilizará con todos los directorios raíz de Oracle"
        },
        { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Contraseña para Todos los Directorios Raíz de Oracle"
        },
        { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Especifique el nombre de usuario para los directorios raíz de la infraestructura de grid y la base de datos."
        },
        { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Especifique la contraseña para los directorios raíz de la infraestructura de grid y la base de datos."
        },
        { "CREDS_SEG_TITLE_EACH_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", "Nombres de Usuario para cada Directorio Raíz de Oracle"
        },
        { "CREDS_SEG_TITLE_EACH_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Contraseñas para cada Directorio Raíz de Oracle"
        },
        { "CREDS_SEG_ERROR_EACH_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Especifique el nombre de usuario para cada directorio raíz de Oracle."
        },
        { "CREDS_SEG_ERROR_EACH_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Especifique la contraseña para cada directorio raíz de Oracle."
        },
        { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_LS_INSTANCE", "Nombre de usuario para Ejecución de Pasos de Biblioteca"
        },
        { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_LS_INSTANCE", "Contraseña para Ejecución de Pasos de Biblioteca"
        },
        { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", "El nombre de usuario para los pasos de biblioteca está vacío. Proporcione el nombre de usuario que desea utilizar para la ejecución de los pasos de biblioteca en todos los destinos."
        },
        { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", "La contraseña para los pasos de biblioteca está vacía. Proporcione la contraseña que desea utilizar para la ejecución de los pasos de biblioteca en todos los destinos."
        },
        { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_DB_INSTANCE", "Nombre de Usuario SYS de Base de Datos"
        },
        { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_DB_INSTANCE", "Contraseña SYS de Base de Datos"
        },
        { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "Especifique el nombre de usuario DBSNMP de la base de datos."
        },
        { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "Especifique la contraseña DBSNMP de la base de datos."
        },
        { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_ASM_INSTANCE", "Usuario SYS de ASM"
        },
        { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_ASM_INSTANCE", "Contraseña SYS de ASM"
        },
        { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "El nombre de usuario SYS de ASM está vacío. Proporcione el nombre de usuario SYS."
        },
        { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "La contraseña SYS de ASM está vacía. Proporcione la contraseña SYS."
        },
        { "REVIEW_HEADER_TEXT", "Revisar"
        },
        { "REVIEW_LABEL_TEXT", "Revise la selección en el resumen que se muestra a continuación. Para cambiar cualquier sección, vuelva a la página anterior y edite la selección."
        },
        { "REVIEW_HEADER_ASM", "Oracle ASM"
        },
        { "REVIEW_HEADER_CRS", "Infraestructura de Grid de Oracle"
        },
        { "REVIEW_HEADER_EXISTING_NODES", "Nodos Existentes"
        },
        { "REVIEW_HEADER_NEW_NODES", "Nodos Seleccionados para Suprimir"
        },
        { "REVIEW_HEADER_RAC", "Oracle Real Application Cluster"
        },
        { "REVIEW_HEADER_SCHEDULE", "Planificar"
        },
        { "REVIEW_LABEL_CLUSTER_NAME", "Nombre de Directorio Raíz de Cluster"
        },
        { "REVIEW_LABEL_DATABASE_NAME", "Nombre de Directorio Raíz de Base de Datos"
        },
        { "REVIEW_LABEL_ASM_NAME", "Nombre de Directorio Raíz de ASM"
        },
        { "REVIEW_LABEL_EXCLUDE_FILE_LIST", "Archivos a Excluir"
        },
        { "REVIEW_LABEL_ORACLE_HOME", "Directorio Raíz de Oracle"
        },
        { "REVIEW_LABEL_SCH", "Planificado"
        },
        { "REVIEW_LABEL_USER", "Nombre de Usuario"
        },
        { "BUTTON_LABEL_CANCEL", "Cancelar"
        },
        { "BUTTON_LABEL_REVIEW", "Revisar"
        },
        { "BUTTON_LABEL_SUBMIT", "Enviar"
        },
        { "BUTTON_LABEL_FINISH", "Terminar"
        },
        { "BUTTON_LABEL_BACK", "Atrás"
        },
        { "TITLE_CCF_UPLOAD", "Carga de Archivo de Configuración de Cluster"
        },
        { "WARNING_CCF_UPLOAD_EXISTING_RAC_NODES", "El archivo de configuración de cluster contiene detalles de nodo de los nodos que forman parte de la instancia de base de datos Oracle Real Application Clusters seleccionada. Se ignorarán para la ampliación: {0}."
        },
        { "INFO_CCF_UPLOAD_AGENT_PUSH", "El archivo de configuración de cluster contiene detalles de nodo de nodos que Enterprise Manager no gestiona. Los agentes de control se transferirán a estos nodos antes de empezar con la ampliación: {0}."
        },
        { "SELECTED_TARGETS_MSG_TITLE", "Seleccionar Nodos a Suprimir"
        },
        { "ERROR_NO_SELECTED_TARGETS", "Se debe seleccionar al menos un nodo para realizar la operación de supresión de nodos. Utilice el selector de nodos disponibles para seleccionar los nodos para esta operación."
        },
        { "NEW_TARGETS_TABLE_IS_CRS_REQD", "Infraestructura de Grid Necesaria"
        },
        { "NEW_TARGETS_TABLE_IS_ASM_REQD", "ASM Necesario"
        },
        { "YES", "Sí"
        },
        { "NO", "No"
        },
        { "TITLE_PUB_HOST_NAME", "Nombres del Host Público"
        },
        { "TITLE_PRIV_HOST_NAME", "Nombres del Host Privado"
        },
        { "TITLE_PRIV_HOST_IP", "IP Privadas"
        },
        { "TITLE_VIP_HOST_NAME", "Nombres del Host Virtual"
        },
        { "TITLE_VIP_HOST_IP", "IP Virtuales"
        },
        { "TITLE_SUBNET", "Subred para los Destinos Seleccionados"
        },
        { "TITLE_NODE_LIVELINESS", "Accesibilidad de los Hosts Seleccionados"
        },
        { "PREREQ_COMP_EMPTY", "Componente de Comprobador de Requisitos"
        },
        { "ERROR_BAD_CHAR_PUB_HOST_NAME", "Uno o más nombres de hosts públicos contienen caracteres erróneos. Asegúrese de que los nombres de hosts públicos no contienen los siguientes caracteres: \"{0}\"."
        },
        { "ERROR_BAD_CHAR_PRIV_HOST_NAME", "Uno o más nombres de hosts privados contienen caracteres erróneos. Asegúrese de que los nombres de hosts privados no contienen los siguientes caracteres: \"{0}\"."
        },
        { "ERROR_BAD_CHAR_VIP_HOST_NAME", "Uno o más nombres de hosts virtuales contienen caracteres erróneos. Asegúrese de que los nombres de hosts virtuales no contienen los siguientes caracteres: \"{0}\"."
        },
        { "ERROR_BAD_CHAR_PRIV_HOST_IP", "Una o más IP privadas contienen caracteres erróneos. Asegúrese de que las IP privadas no contienen los siguientes caracteres: \"{0}\"."
        },
        { "ERROR_BAD_CHAR_VIP_HOST_IP", "Una o más IP virtuales contienen caracteres erróneos. Asegúrese de que las IP virtuales no contienen los siguientes caracteres: \"{0}\"."
        },
        { "ERROR_INVALID_PUB_HOST_NAME", "Uno o más nombres de hosts públicos especificados no son válidos. Asegúrese de que los nombres de hosts públicos son nombres DNS válidos."
        },
        { "ERROR_INVALID_PRIV_HOST_NAME", "Uno o más nombres de hosts privados especificados no son válidos. Asegúrese de que los nombres de hosts privados son nombres DNS válidos."
        },
        { "ERROR_INVALID_VIP_HOST_NAME", "Uno o más nombres de hosts virtuales no son válidos. Asegúrese de que los nombres de hosts virtuales son nombres DNS válidos."
        },
        { "ERROR_INVALID_PRIV_HOST_IP", "Una o más IP privadas especificadas no son válidas. Asegúrese de que las IP privadas son direcciones IP válidas."
        },
        { "ERROR_INVALID_VIP_HOST_IP", "Una o más IP virtuales especificadas no son válidas. Asegúrese de que las IP virtuales son direcciones IP válidas."
        },
        { "ERROR_DUP_PUB_NODE_LIST", "La lista de nombres de hosts públicos contiene entradas duplicadas. Asegúrese de seleccionar un nodo sólo una vez."
        },
        { "ERROR_DUP_PRIV_NODE_LIST", "La lista de nombres de hosts privados contiene entradas duplicadas. Asegúrese de especificar un valor de nombre de host privado sólo en uno de los hosts de la lista de hosts seleccionados."
        },
        { "ERROR_DUP_VIRTUAL_NODE_LIST", "La lista de nombres de hosts virtuales contiene entradas duplicadas. Asegúrese de especificar un valor de nombre de host virtual sólo en uno de los hosts de la lista de hosts seleccionados."
        },
        { "ERROR_DUP_PUBNODE_AND_PRIVNODE", "Se ha encontrado el mismo nombre de host en el nombre de host público y en uno o más nombres de hosts privados."
        },
        { "ERROR_DUP_PRIVNODE_AND_VIPNODE", "Se ha encontrado el mismo nombre de host en el nombre de host privado y en uno o más nombres de hosts virtuales."
        },
        { "ERROR_DUP_PUBNODE_AND_VIPNODE", "Se ha encontrado el mismo nombre de host en el nombre de host público y en uno o más nombres de hosts virtuales."
        },
        { "ERROR_SUBNET_MISMATCH", "Los hosts seleccionados no forman parte de la misma subred. Es obligatorio seleccionar hosts de la misma subred para la operación de ampliación."
        },
        { "ERROR_NODES_UNREACHABLE", "Los siguientes nodos no son accesibles: {0}"
        },
        { "ERROR_PREREQ_COMP_EMPTY", "El despliegue actual incluye pasos para las comprobaciones de requisitos. No se ha encontrado el componente de requisito para la plataforma {0} de los destinos seleccionados."
        },
        { "INFO_PREREQ_COMP_OVERRIDE", "Si desea anular las comprobaciones de requisitos, cree un procedimiento de despliegue que desactive los pasos de comprobaciones de requisitos y ejecute el procedimiento."
        },
        { "TITLE_SUBMIT_PROC", "Error durante el procedimiento de envío"
        },
        { "ERROR_SUBMIT_PROC_DISC", "A continuación se muestra el rastreo de pila de la excepción"
        },
        { "ERROR_SUBMIT_PROC_UN_DISC", "Amplíe para ver el rastreo de pila de la excepción"
        },
        { "CREDENTIALS_DB_ERROR_ALL_USERNAME_INVALID", "Nombre de usuario SYS no válido."
        },
        { "CREDENTIALS_DB_ERROR_ALL_PASSWORD_INVALID", "Contraseña de SYS no válida."
        },
    };

    /**
     * The inherited lookup calls this method to build its key-to-value map, so the method must
     * return every pair this bundle offers. Keys missing from the table fall through to the parent
     * bundle chain, if there is one, before getString gives up with MissingResourceException.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every instance of this bundle
        // reads from one table. Row order carries no meaning, because lookups go through the map
        // built from these pairs rather than scanning the array.
        return contents;
    }
}
