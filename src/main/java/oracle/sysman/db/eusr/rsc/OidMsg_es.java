/*
 * Supplies Spanish text for a fixed set of label keys, so that ResourceBundle.getBundle with base
 * name oracle.sysman.db.eusr.rsc.OidMsg and a Spanish locale selects this class by its _es suffix.
 * The only state is the static contents table. getContents hands that table to ListResourceBundle,
 * which turns the 59 key/value pairs into its own lookup map on the first key request and answers
 * all later requests from that map. A key not found here is looked up in the parent bundle that
 * getBundle links in, and a MissingResourceException follows if no bundle in the chain has it.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only supplies the pairs, while lookup, key
 * enumeration and parent fallback come from the library class.
 */
public class OidMsg_es extends ListResourceBundle implements OidMsgID
{
    /**
     * Returns the shared static array itself, so every instance reads the same pairs.
     * ListResourceBundle calls this when its lookup map is still empty and copies the rows into
     * that map.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    /**
     * Each row is {key, value}: column 0 is the key that getString looks up and column 1 is the
     * text it returns, so getString("LABEL_STOP") yields "Parar". Keys and values must be
     * non-null, or building the lookup map throws NullPointerException, and if a key were repeated
     * the later row would replace the earlier one. Whitespace is returned as written, so "Estado
     * Actual " keeps its trailing space. The comma after the last row is allowed in a Java array
     * initialiser.
     */
    static final Object[][] contents={
    {"LABEL_STOP",                     "Parar" },
    {"LABEL_RESTART",                  "Reiniciar" }, 
    {"LABEL_OID",                      "OID" }, 
    {"LABEL_EUS",                      "Administración de Usuarios de Empresa" }, 
    {"LABEL_RELATED",                  "Enlaces Relacionados" }, 
    {"LABEL_GENERAL",                  "General" }, 
    {"LABEL_LAST_REFRESHED",           "Hora de Refrescamiento" }, 
    {"LABEL_CURRENT_AVAIL_STATUS",     "Estado Disponible" }, 
    {"LABEL_STATE",                    "Estado" }, 
    {"LABEL_NEW_INSTANCE",             "Nueva Instancia" }, 
    {"LABEL_SERVER_INSTANCE",          "Instancias del Servidor" }, 
    {"LABEL_REAL_TIME",                "(Tiempo Real)" }, 
    {"LABEL_VERSION",                  "Versión" }, 
    {"LABEL_TOTAL_MEMORY_USAGE",       "Uso Total de Memoria" }, 
    {"LABEL_REPOSITORY",               "Repositorio de OID" }, 
    {"LABEL_TOTAL_ALERTS",             "Total de Alertas" }, 
    {"LABEL_CRITICAL_ALERTS",          "Alertas Críticas" }, 
    {"LABEL_INSTANCE_NUMBER",          "Número de Instancia" }, 
    {"LABEL_HOST_NAME",                "Nombre del Host" }, 
    {"LABEL_PORT_NUMBER",              "Número de Puerto" }, 
    {"LABEL_UP_SINCE",                 "Activo desde" }, 
    {"LABEL_DOWNTIME_COUNT",           "Recuento de Tiempo de Inactividad" }, 
    {"LABEL_CONFIG_SET_NUMBER",        "Número de Juego de Configuración" }, 
    {"LABEL_LAST_LOAD_TIME",           "Hora de Última Carga" }, 
    {"LABEL_ALL_METRICS",              "Todas las Métricas" }, 
    {"LABEL_CURRENT_STATUS",           "Estado Actual " }, 
    {"LABEL_NA",                       "NA" }, 
    {"LABEL_STOP_ALL_INST",            "Parar Todo" }, 
    {"LABEL_START_FIRST_INST",         "Iniciar Primera Instancia" }, 
    {"LABEL_HOME",                     "Inicio" }, 
    {"LABEL_PERFORMANCE",              "Rendimiento" }, 
    {"LABEL_UNDER_CONSTRUCTION",       "función en construcción" }, 
    {"LABEL_CONFIG_SET",               "Valor de Configuración" }, 
    {"LABEL_INSTANCE",                 "Instancia" }, 
    {"LABEL_MAX_NUM_DB_CONNECT",       "Número Máximo de Conexiones de Base de Datos" }, 
    {"LABEL_NUM_SERVER_PROCESS",       "Número de Procesos del Servidor" }, 
    {"LABEL_NON_SSL_PORT",             "Puerto No SSL" }, 
    {"LABEL_SSL_ENABLE",               "Activar SSL" }, 
    {"LABEL_SSL_PORT",                 "Puerto SSL" }, 
    {"LABEL_SSL_WALLET_URL",           "Dirección URL de Cartera SSL" }, 
    {"LABEL_SSL_VERSION",              "Versión SSL" }, 
    {"LABEL_SSL_AUTHENTICATION_TYPE",  "Tipo de Autenticación SSL" }, 
    {"LABEL_OID_STATUS",               "Estado de OID Actual" }, 
    {"LABEL_SECURITY_EVENT",           "Eventos de Seguridad" }, 
    {"LABEL_SECURITY_EVENT_DETAIL",    "Detalles de Evento de Seguridad" }, 
    {"LABEL_TOTAL_EVENTS",             "Total de Eventos" }, 
    {"LABEL_EVENT_NAME",               "Nombre de Evento" }, 
    {"LABEL_EVENT_TIME",               "Tiempo del Evento" }, 
    {"LABEL_EVENT_RESULT",             "Resultado de Evento" }, 
    {"LABEL_USER_DN",                  "DN de Usuario" }, 
    {"LABEL_REALTIME",                 "Tiempo Real" }, 
    {"LABEL_BYDAY",                    "Últimas 24 Horas" }, 
    {"LABEL_BYWEEK",                   "Últimos 7 Días" }, 
    {"LABEL_BYMONTH",                  "Últimos 31 Días" }, 
    {"LABEL_VIEW_DATA",                "Ver Datos:" }, 
    {"LABEL_OID_PERFORMANCE",          "Rendimiento de OID" }, 
    {"LABEL_CPU_USAGE",                "Uso de CPU" }, 
    {"LABEL_MEMORY_USAGE",             "Uso de Memoria" }, 
    {"LABEL_GETMETRIC_ERR",            "Recuperar Error de Juego de Configuración: " }, 
            
    };
}
