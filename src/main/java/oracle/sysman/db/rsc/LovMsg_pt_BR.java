/*
 * Supplies Brazilian Portuguese display text for search-and-select pickers: window titles, column
 * headings, button labels, instructions and search hints, each stored under a string key. The only
 * state is the static contents table. getContents hands that table to ListResourceBundle, which
 * builds its lookup map from it, so getString with a key returns the matching text. Because the
 * class name ends in _pt_BR, ResourceBundle.getBundle picks it for the pt_BR locale within its
 * bundle family. Keys missing here are then resolved through any parent bundles in that chain.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, because the superclass
 * implements handleGetObject and getKeys from that table. Every value is a plain String, so
 * getString works for each key and getObject returns the same objects. If a key is absent here and
 * no parent bundle in the chain holds it, getString throws MissingResourceException instead of
 * returning null.
 */
public class LovMsg_pt_BR extends ListResourceBundle implements LovMsgID
{

   /**
    * ListResourceBundle calls this when it builds its key-to-value map. It does that lazily on the
    * first lookup and then reuses the map, so the result is read once per bundle instance rather
    * than on every lookup. Each inner array must hold a String key at index 0 and a non-null value
    * at index 1. A null in either place makes that load fail with NullPointerException. If a key
    * appears twice, the later row replaces the earlier one in the map.
    */
   @Override
   public Object[][] getContents()
   {
      // Returns the shared static table itself, not a copy, so every instance of this class reads
      // the same rows. If a caller altered the returned array after the superclass had built its
      // map, that instance's lookups would not change. The change would, however, show in any
      // bundle that loads the table afterwards.
      return contents;
   }

   /**
    * Each row pairs a key with its Portuguese text. Row order does not matter for lookup, since
    * the superclass puts the rows into a map. Values split across lines with + are constant
    * expressions joined into one string, so the line break adds nothing. For example, "Pesquisar e
    * Selecionar: Objeto de " + "Dimensão" gives "Pesquisar e Selecionar: Objeto de Dimensão", and
    * the space before each + is what separates the words. Text is returned exactly as written,
    * including the trailing space in "Procurar ", the escaped quotes in HINT_VOLUME_DEVICE and the
    * final newline in RC_SELECT_DESTINATION_INSTRUCTION.
    */
   static final Object[][] contents =
           {
                   { "TITLE_GENERIC", "Pesquisar e Selecionar"},
                   { "TITLE_DIMENSION_OBJECT", "Pesquisar e Selecionar: Objeto de "
                           + "Dimensão"},
                   { "TITLE_DIMENSION_OWNER", "Pesquisar e Selecionar: Proprietário "
                           + "de Dimensão"},
                   { "TITLE_FACT_SCHEMA", "Pesquisar e Selecionar: Esquema de Fatos"},
                   { "TITLE_FACT_TABLE", "Pesquisar e Selecionar: Tabela de Fatos"},
                   { "TITLE_SCHEMA", "Pesquisar e Selecionar: Esquema"},
                   { "TITLE_SCHEMA_TABLE", "Pesquisar e Selecionar: Esquema e Tabela"},
                   { "TITLE_USER_OPEN", "Pesquisar e Selecionar: Usuário"},
                   { "TITLE_RESTORE_POINT", "Pesquisar e Selecionar: Ponto de "
                           + "Restauração"},
                   { "TITLE_TAG", "Pesquisa e Selecionar: Tag"},
                   { "TITLE_PROGRAM_UNIT", "Pesquisar E Selecionar: Unidade do "
                           + "Programa"},
                   { "TITLE_LEVELS", "Pesquisar E Selecionar: Níveis"},
                   { "TITLE_BACKUP_JOB", "Pesquisar e Selecionar: Job de Backup"},
                   { "TITLE_TABLESPACE", "Pesquisar e Selecionar: Tablespace"},
                   {"TITLE_SCHEMA_TRANSFORMATION", "Pesquisar e Selecionar: Transformação"},
                   {"TITLE_SCHEMA_DBLINK", "Pesquisar e Selecionar: Link de Banco de Dados"},
                   {"TITLE_SCHEMA_DB_OBJECT", "Pesquisar E Selecionar: Objeto"},
                   { "TITLE_VPD_FUNCTION", "Pesquisar e Selecionar:Função"},
                   { "OBJECT_TYPE", "Tipo de Objeto"},
                   {"TITLE_SCHEMA_QTABLE", "Pesquisar e Selecionar: Tabela de Filas"},
                   {"TITLE_QUEUE", "Pesquisar e Selecionar: Fila"},
                   { "TITLE_PROXY_USER", "Pesquisar e Selecionar: Usuário Proxy"},
                   { "TITLE_DIRECTORY", "Pesquisar e Selecionar: Diretório"},
                   { "TITLE_TABLE", "Pesquisar e Selecionar: Tabela"},
                   { "TITLE_CONTEXT", "Pesquisar e Selecionar: Contexto"},
                   { "TITLE_VIEW", "Pesquisar e Selecionar: Exibir"},
                   { "TITLE_SEQUENCE", "Pesquisar e Selecionar: Seqüência"},
                   { "TITLE_PROCEDURE", "Pesquisar e Selecionar: Procedure"},
                   { "TITLE_FUNCTION", "Pesquisar e Selecionar: Função"},
                   { "TITLE_PACKAGE", "Pesquisar e Selecionar: Pacote"},
                   { "TITLE_MVIEW", "Pesquisar e Selecionar: View Materializada"},
                   { "TITLE_LIBRARY", "Pesquisar e Selecionar: Biblioteca"},
                   { "TITLE_OBJECTTYPE", "Pesquisar e Selecionar: Tipo de Objeto"},
                   { "TITLE_SYNONYM", "Pesquisar e Selecionar: Sinônimo"},
                   { "TITLE_TABLE_SYNONYM", "Pesquisar e Selecionar: Sinônimo para Tabela"},
                   { "TITLE_VIEW_SYNONYM", "Pesquisar e Selecionar: Sinônimo para View"},
                   { "TITLE_SEQUENCE_SYNONYM", "Pesquisar e Selecionar: Sinônimo para Seqüência"},
                   { "TITLE_PROCEDURE_SYNONYM", "Pesquisar e Selecionar: Sinônimo para Procedure"},
                   { "TITLE_FUNCTION_SYNONYM", "Pesquisar e Selecionar: Sinônimo para Função"},
                   { "TITLE_PACKAGE_SYNONYM", "Pesquisar e Selecionar: Sinônimo para Pacote"},
                   { "TITLE_MVIEW_SYNONYM", "Pesquisar e Selecionar: Sinônimo para View Materializada"},
                   { "TITLE_ARRAYTYPE_SYNONYM", "Pesquisar e Selecionar: Sinônimo para Tipo de Array"},
                   { "TITLE_OBJECTTYPE_SYNONYM", "Pesquisar e Selecionar: Sinônimo para Tipo de Objeto"},
                   { "TITLE_TABLETYPE_SYNONYM", "Pesquisar e Selecionar:  Sinônimo para Tipo de Tabela"},
                   { "TITLE_CLUSTER", "Pesquisar e Selecionar: Cluster"},
                   {"TITLE_ALL_PROCEDURES", "Pesquisar e Selecionar: Procedure"},
                   {"TITLE_VOLUME_DEVICE", "Pesquisar e Selecionar: Dispositivo de Volume"},
                   {"TITLE_DISK_GROUP", "Pesquisar e Selecionar: Grupo de Discos"},
                   { "TITLE_STRM_TYPE", "Pesquisar e Selecionar: Tipo"},
                   { "TITLE_RULESET", "Pesquisar e Selecionar: Conjunto de Regras"},
                   { "LONG_NAME", "Nome Longo"},
                   { "SHORT_NAME", "Nome Curto"},
            { "DIMENSION_OBJECT", "Objeto de Dimensão"},
                   { "DIMENSION_OWNER", "Proprietário da Dimensão"},
                   { "EXTENT_MANAGEMENT", "Gerenciamento de Extensões"},
                   { "FACT_SCHEMA", "Esquema de Fato"},
                   { "FACT_TABLE", "Tabela de Fatos"},
                   { "FACT_TYPE", "Tipo de Fato"},
                   { "SCHEMA", "Esquema"},
                   { "COLUMN_NAME", "Nome da Coluna"},
                   { "USER", "Usuário"},
                   { "RESTORE_POINT_NAME", "Nome do Ponto de Restauração"},
                   { "CREATION_TIME", "Horário de Criação"},
                   { "GUARANTEED", "Garantido"},
                   { "STORAGE_SIZE", "Tamanho de Armazenamento"},
                   { "CREATION_SCN", "Criação de SCN"},
                   { "TAG", "Tag"},
                   { "BACKUP_JOB_NAME", "Nome do Job de Backup"},
                   { "START_TIME", "Horário de Início"},
                   { "SESSION_KEY", "Chave de Sessão"},
                   { "SEGMENT_MANAGEMENT", "Gerenciamento de Segmentos"},
                   { "STATUS", "Status"},
                   { "OWNER", "Proprietário"},
                   { "TABLE", "Tabela"},
                   { "TABLE_NAME", "Nome da Tabela"},
                   { "TABLESPACE", "Tablespace"},
                   { "TABLESPACE_NAME", "Nome do Tablespace"},
                   { "TYPE", "Tipo" },
                   { "TRANSFORMATION", "Transformação"},
                   { "DBLINK", "Link de Banco de Dados"},
                   { "QTABLE", "Tabela de Filas"},
                   {"OBJECT", "Objeto"},
                   {"QUEUE", "Fila"},
                   { "PROXY", "Proxy"},
                   { "CLIENT", "Cliente"},
                   {"NAME", "Nome"},
                   {"NAMESPACE", "Namespace"},
                   { "PACKAGE", "Pacote"},
                   { "FUNCTION", "Função"},
                   { "PATH", "Caminho"},
                   { "OBJECT_SCHEMA", "Esquema de Objeto"},
                   { "REF_OBJECT_NAME", "Nome do Objeto Ref."},
                   { "REF_OBJECT_TYPE", "Tipo de Objeto Ref."},
                   { "VOLUME_DEVICE", "Dispositivo de Volume"},
                   { "VOLUME", "Volume"},
                   { "DISK_GROUP", "Grupo de Discos"},
                   { "SIZE_GB", "Tamanho (GB)"},
                   { "STRIPE_WIDTH_KB", "Largura de Stripe (KB)"},
                   { "STRIPE_COLUMNS", "Colunas de Stripe"},
                   {"USABLE_FREE_GB", "Livre Utilizável (GB)"},
                   {"USED_GB", "Usado (GB)"},
                   {"USED_PERCENTAGE", "Usado (%)"},
                   { "MEMBER_DISKS", "Discos Membros"},
                   { "BUTTON_GO", "Ir"},
                   { "BUTTON_CANCEL", "Cancelar"},
                   {"BUTTON_SELECT", "Selecionar"},
                   {"MSG_NO_ITEMS_FOUND", "Não há itens."},
                   {"MSG_TEXT_SEARCH_ITEM", "Para filtrar a lista ou para procurar um"
                           + " item específico na lista, informe o texto no campo de"
                           + " texto e clique em Ir. Para ver todos os itens, limpe a caixa de "
                           + "pesquisa e clique em Ir."},
                   { "MSG_TEXT_SEARCH_TIP", "Por default, a pesquisa retorna todos "
                           + "valores correspondentes em letras maiúsculas começando "
                           + "com a string informada. Para obter uma pesquisa exata, coloque "
                           + "a string de pesquisa entre aspas duplas. Você pode usar o "
                           + "símbolo curinga  (%, *) em uma string entre aspas duplas."},
                   {"INST_VOLUME_DEVICE", "Para estreitar a lista ou pesquisar um "
                           + "dispositivo de volume específico, digite a string de "
                           + "pesquisa no campo Dispositivo de Volume, no campo "
                           + "Grupo de Discos ou em todos os campos e, em seguida, "
                           + "clique em Ir. Para ver todos os dispositivos de volume, "
                           + "limpe os campos de pesquisa e, em seguida, clique em Ir."},
                   {"HINT_VOLUME_DEVICE", "As strings de pesquisa são convertidas "
                           + "para letras maiúsculas e, em seguida, uma pesquisa "
                           + "sensível a maiúsculas e minúsculas \"iniciar com\" "
                           + "retorna todos os dispositivos de voluma para os quais "
                           + "todas as strings de pesquisa são correspondentes. Para "
                           + "retornar as correspondências exatas ou sensíveis a "
                           + "maiúsculas e minúsculas, coloque aspas duplas nas "
                           + "strings de pesquisa. Você pode usar o símbolo curinga "
                           + "(%, *) em uma string com aspas duplas."},
                   {"TIP_VOLUME_DEVICE", "Os dispositivos de volume desativados e "
                           + "os dispositivos de volume cujo atributo de uso está "
                           + "definido não estão disponíveis para seleção."},
                   {"INST_DISKGROUP", "Para estreitar a lista ou pesquisar um "
                           + "grupo de discos específicos, digite uma string de "
                           + "pesquisa no campo Grupo de Discos e, em seguida, "
                           + "clique em Ir. Para ver todos os grupos de disco, limpe "
                           + "o campo Grupo de Discos e, em seguida, clique em Ir."},
                   { "HINT_DISKGROUP", "A string de pesquisa é convertida para "
                           + "letras maiúsculas e, em seguida, uma pesquisa "
                           + "de distinção entre maiúsculas e minúsculas retorna "
                           + "todos valores correspondentes começando com a string "
                           + "de pesquisa. Para obter retorno exato ou "
                           + "correspondências que fazem distinção entre "
                           + "maiúsculas e minúsculas, coloque a string de pesquisa "
                           + "entre aspas duplas. Você pode usar o símbolo curinga  "
                           + "(%, *) em uma string entre aspas duplas."},
                   { "TIP_MOUNTED_DISKGROUP", "Somente grupos de disco no estado "
                           + "montado estão disponíveis para seleção."},
                   { "LIST_LINKS", "Links de Banco de Dados"},
                   { "TITLE_LIST_LINKS", "Pesquisar E Selecionar: Links de Banco de Dados"},
                   {"REFRESH_GROUPS", "Atualizar Grupos"},
                   {"TITLE_REFRESH_GROUPS", "Pesquisar E Selecionar: Atualizar Grupos"},
                   {"SEARCH_FOR", "Procurar "},
                   {"SEARCH_FOR_FACT_SCHEMA", "Procurar Esquema de Fato"},
                   {"SEARCH_FOR_FACT_TABLE", "Procurar Tabela de Fatos"},
                   {"SEARCH_FOR_SCHEMA", "Procurar Esquema"},
                   {"SEARCH_FOR_TABLESPACE", "Procurar Tablespace"},
                   {"SEARCH", "Pesquisar"},
                   {"SELECT", "Selecionar"},
                   {"RESULT", "Resultado"},
                   {"SEARCH_SELECT_DISKGROUP", "Pesquisar e Selecionar: Grupo de Discos"},
                   {"SEARCH_DISKGROUP", "Procurar Grupo de Discos"},
                   {"DISK_GROUP_NAME", "Grupo de Discos"},
                   {"STATE", "Estado"},
                   {"REDUNDANCY", "Redundância"},
                   {"SIZE_MB", "Tamanho (MB)"},
                   {"PHYSICAL_FREE", "Memória Física Livre (MB)"},
                   {"LOGICAL_FREE", "Memória Lógica Livre (MB)"},
                   {"SEARCH_DG_SELECT_HOST_HOME", "Pesquisar e Selecionar: Host e "
                           + "Oracle Home do Observer"},
                   {"SEARCH_DG_HOST_HOME", "Procurar Host e Oracle Home do Observer"},
                   {"DG_HOST", "Host"},
                   {"DG_HOME", "Oracle Home"},
                   {"DG_ORACLE_VERSION", "Versão do Servidor Oracle"},
                   {"DG_OS", "Sistema Operacional"},
                   {"DG_OS_VERSION", "Versão do Sistema Operacional"},
                   {"SEARCH_SELECT_DIRECTORY_OBJECT", "Pesquisar e Selecionar: "
                           + "Objeto de Diretório"},
                   {"SEARCH_DIRECTORY_OBJECT", "Procurar Objeto de Diretório"},
                   {"DIRECTORY_NAME", "Nome do Diretório"},
                   {"DIRECTORY_PATH", "Caminho do Diretório"},
                   {"SEARCH_SELECT_WORKSPACE", "Pesquisar E Selecionar: Espaço de Trabalho"},
                   {"SEARCH_WORKSPACE", "Pesquisar Espaço de Trabalho"},
                   {"WORKSPACE_NAME", "Nome do Espaço de Trabalho"},
                   {"WORKSPACE_DESCRIPTION", "Descrição do Espaço de Trabalho"},
                   {"SEARCH_SELECT_WORKSPACE_SAVEPOINT", "Pesquisar E Selecionar: Savepoint"},
                   {"SEARCH_SAVEPOINT", "Pesquisar Savepoint"},
                   {"SAVEPOINT_IMPLICIT", "Implícito"},
                   {"SAVEPOINT_NAME", "Nome do Savepoint"},
                   {"SEARCH_SELECT_WORKSPACE_TABLES", "Pesquisar E Selecionar: "
                           + "Tabelas ativadas para a Versão"},
                   {"SEARCH_WORKSPACE_TABLES", "Pesquisar Tabelas ativadas para "
                           + "a Versão"},
                   {"STRM_TYPE", "Tipo"},
                   {"STRM_OWNER", "Proprietário"},
                   {"RULESET_OWNER", "Proprietário do Conjunto de Regras"},
                   {"RULESET_NAME", "Nome do Conjunto de Regras"},
                   {"ERROR_LOV_DESC", "Coleta de LOV inválida"},
                   {"XDBRES", "Recurso do Banco de Dados XML"},
            { "XDBRES_OWNER", "Nome do Esquema"},
                   {"XDBRES_TYPE", "Tipo"},
                   {"XDBRES_FILE", "Arquivo de Recursos de Banco de Dados XML"},
                   {"XDBRES_FOLDER", "Pasta de Recursos do Banco de Dados XML"},
                   {"XDBRES_SCHEMAURL", "URL do Esquema XML"},
                   {"STORAGE_TYPE", "Tipo de Armazenamento"},
                   {"TABLE_STORAGE_TYPE", "Tipo de Armazenamento da Tabela"},
                   {"XDBACL_PRINCIPAL_NAME", "Nome Principal"},
                   {"XDBACL_PRINCIPAL_TYPE", "Tipo Principal"},
                   {"TITLE_XDBRES", "Pesquisar e Selecionar: Recurso de Banco"
                           + " de Dados XML"},
                   {"TITLE_XMLCOLUMNS", "Pesquisar e Selecionar: Nome da Coluna XML"},
                   {"TITLE_XDBRES_FILE", "Pesquisar e Selecionar: Arquivo de Recursos"
                           + " de Banco de Dados XML"},
                   {"TITLE_XDBRES_FOLDER", "Pesquisar e Selecionar: Pasta de Recursos"
                           + " de Banco de Dados XML"},
                   {"TITLE_XDBRES_XMLSCH", "Pesquisar e Selecionar:  Esquema XML"},
                   {"TITLE_XDBACL_PRINCIPAL", "Pesquisar e Selecionar: Principal"},
                   {"XDBRES_DISPNAME", "Nome para Exibição"},
                   {"OWNER_NAME", "Nome do Proprietário"},
                   {"OBJECT_NAME", "Nome do Objeto"},
                   {"PROCEDURE_NAME", "Procedimento"},
                   {"TITLE_PROGRAM_OPEN", "Pesquisar e Selecionar: Programa"},
                   {"PROGRAM", "Programa"},
                   {"TITLE_CHAIN_OPEN", "Pesquisar e Selecionar: Cadeia"},
                   {"CHAIN", "Cadeia"},
                   {"TITLE_EVSCHD_OPEN", "Pesquisar e Selecionar: Programação de Eventos"},
                   {"EVENT_SCHEDULE", "Programação de Eventos"},
                   {"TITLE_USERS", "Pesquisar e Selecionar: Usuários"},
                   {"TITLE_STS", "Pesquisar e Selecionar: Conjunto de Ajustes SQL"},
                   {"TITLE_SQL", "Pesquisar e Selecionar: ID SQL"},
                   {"DESCRIPTION", "Descrição"},
                   {"TITLE_USER_WORKLOAD", "Pesquisar e Selecionar: Carga de "
                           + "Trabalho Definida pelo Usuário"},
                   {"TITLE_SERVICE", "Pesquisar e Selecionar: Serviço"},
                   {"SERVICE", "Serviço"},
                   {"TITLE_ACL_USER", "Pesquisar e Selecionar: Usuário"},
                   {"ACL_USER", "Usuário"},
                   {"TITLE_GROUP", "Procurar E Selecionar: Grupo"},
                   {"GROUP", "Grupo"},
                   {"TITLE_OUTLINES", "Pesquisar e Selecionar: Outlines Armazenados"},
                   {"OUTLINES", "Outlines Armazenados"},
                   {"TITLE_SNAPSHOTS", "Pesquisar e Selecionar: Snapshots"},
                   {"SNAPSHOTS", "Snapshots"},
                   {"TITLE_INSTANCES", "Pesquisar e Selecionar: Instâncias"},
                   {"INSTANCES", "Instâncias"},
                   {"TITLE_BASELINES", "Pesquisar E Selecionar: Linha de Base de AWR"},
                   {"BASELINES", "Linhas de Base AWR"},
                   {"SQL_ID", "SQL ID"},
                   {"SQL_TEXT", "Texto SQL"},
                   {"DBID", "ID do Banco de Dados"},
                   { "NO_XML_COLUMNS", "A coluna XMLType não é necessária para a tabela XMLType."},
                   {"DATABASE", "Banco de Dados"},
                   {"TITLE_MANAGED_DATABASE", "Pesquisar e Selecionar: Banco de Dados"},
                   {"TITLE_INIT_PARAMS", "Pesquisar e Selecionar: "
                           + "Parâmetros de Inicialização"},
                   {"CURRENT_VALUE", "Valor Atual"},
                   {"TITLE_HOST", "Pesquisar e Selecionar: Host"},
                   {"COL_HOST", "Host"},
                   {"HOST", "Host"},
                   {"COL_ORACLE_HOME", "Oracle Home"},
                   {"COL_ORACLE_SERVER_VER", "Versão do Servidor Oracle"},
                   {"COL_OS", "Sistema Operacional"},
                   {"COL_OS_VERSION", "Versão do Sistema Operacional"},
                   { "HOST_LOV_TITLE", "Selecionar: Oracle Home de Destino"},
                   { "HOST_LOV_HEADER", "Oracle Home de Destino"},
                   { "SELECT_DESTINATION_INSTRUCTION", "Selecione o Oracle home de destino. "
                           + "Somente os Oracle Home descobertos compatíveis com a versão e "
                           + "o sistema operacional do banco de dados de origem são "
                           + "mostrados abaixo."},
                   { "SQL_COUNT", "Contagem SQL"},
                   { "RC_HOST_TITLE", "Selecionar: Oracle Home do Recovery Manager"},
                   { "RC_HOST_HEADER", "Oracle Home do Recovery Manager"},
                   { "RC_SELECT_DESTINATION_INSTRUCTION", "Selecionar o Oracle Home."
                           + " Somente Oracle Homes descobertos com uma versão igual ou "
                           + "maior que a versão do esquema do catálogo são mostradas"
                           + " abaixo.\n" }

           };

}
