/*
 * Supplies the Brazilian Portuguese text for the advanced replication master group screens as a
 * fixed key-to-string table. The standard ResourceBundle machinery calls getContents, turns the
 * static pairs into a lookup map, and then answers getString or getObject by key. Plain labels,
 * confirmation prompts, tooltips and the headers and instructions for a four-step create wizard
 * all share one flat table. Related strings are tied together only by shared key prefixes such as
 * CREATE_MG_STEP, EDIT_MG_ or ADMIN_REQ_.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches this class to the pt_BR locale through the _pt_BR suffix on the
 * base name oracle.sysman.db.rsc.advRepl.MasterGroupMsg. It must stay public with a no-argument
 * constructor, here the implicit one, so getBundle can create it by reflection. A key missing from
 * this table is looked up in the parent bundles that getBundle chains in for less specific
 * locales. If no bundle in the chain holds the key, getString throws MissingResourceException
 * rather than returning null.
 */
public class MasterGroupMsg_pt_BR extends ListResourceBundle {
    /**
     * Returns the same static array on every call rather than a copy. ListResourceBundle calls
     * this lazily on the first key lookup and keeps the map it builds, so lookups after that point
     * do not re-read the array. While the map is built, a null key or null value in any row throws
     * NullPointerException. A key that appears twice silently keeps the value from the later row.
     */
    public Object[][] getContents() { return contents; }
    /**
     * Each row is a two-element {key, value} pair, and keys are matched exactly and
     * case-sensitively. Every value is a String, so getString succeeds for every key listed.
     * EDIT_MG_PAGE_HEADER, VIEW_MG_HEADER, REMOVE_MG_CONF, ADMIN_REQ_HEADER and
     * ADMIN_REQ_DETAIL_HEADER each hold a {0} placeholder that the bundle leaves unfilled. For
     * example, formatting EDIT_MG_PAGE_HEADER with the argument X gives "Editar Grupo Mestre: X".
     * CREATE_MGRP_FILE is a file name, not prose, so it keeps the same text in every language. MDS
     * and MASTER_DEF_SITE carry identical text under separate keys, so editing one leaves the
     * other unchanged.
     */
    static final Object[][] contents = {
        {"MGRP_TYPE","Tipo de MasterGroup"},
        {"MASTER_GROUP","Grupos Mestres"},
        {"AR_MANAGEMENT","Replicação Avançada: Administração"},
        {"MASTER_GRP_LIST_INST_TEXT","Em um ambiente de replicação, a Oracle gerencia os objetos de replicação usando grupos de replicação. Um Grupo Mestre é um grupo de replicação em um site mestre." },
        {"NAME","Nome"},
        {"CREATE","Criar"},
        {"GO","Ir"},
        {"SEARCH","Pesquisar"},
        {"SEARCH_TIP","Por default, a pesquisa retorna todos valores correspondentes em maiúsculas que começam com a string informada. Para obter uma correspondência exata ou com distinção entre maiúsculas e minúsculas, coloque a string de pesquisa entre aspas duplas. Você pode usar o símbolo curinga (%) em uma string entre aspas duplas." },
        {"DELETE","Deletar"},
        {"MASTER_DEF_SITE","Site Mestre de Definição"},
        {"STATUS","Status"},
        {"GENSTATUS","Status da Geração"},
        {"REP_OBJECT","Objeto Replicado"},
        {"ADM_REQ","Solicitação Administrativa"},
        {"EDIT","Editar"},
        {"NORMAL_REQ","Solicitação Normal"},
        {"ERR_REQ","Solicitação com Erro"},
        {"REP_ACTIVITY","Atividade de Replicação"},
        {"CREATE_MGRP_FILE","CreateMasterGrp.sql"},
        {"NORMAL","Normal"},
        {"QUIESCE","Indisponibilizar"},
        {"RESUME","Retomar"},
        {"APPLY","Aplicar"},
        {"REVERT","Reverter"},
        {"GEN","Geral"},
        {"OBJ","Objetos"},
        {"MS","Sites Mestres"},
        {"ADD_OBJ","Adicionar Objetos"},
        {"ADD_MS","Adicionar Sites Mestres"},
        {"CONN_QUAL","Qualificador de Conexão"},
        {"CONN_QUAL_TIP","Permitir vários links do banco de dados que apontam para o mesmo banco de dados remoto para estabelecer conexões usando diferentes caminhos." },
        {"GEN_REP_SUP_TEXT","Gerar suporte a replicação para objetos e iniciar a replicação" },
        {"DESC","Descrição"},
        {"REMOVE_MS_TIP","A remoção do site mestre não remove o grupo mestre do referido site." },
        {"MDS","Site Mestre de Definição"},
        {"NOTIFY_CUR_MDS","Notificar o site mestre de definição atual"},
        {"NOTIFY_ALL_MS","Notificar todos os sites mestres"},
        {"GEN_REP_SUPPORT","Gerar Suporte a Replicação"},
        {"CHANGE","Alterar"},
        {"ADD","Adicionar"},
        {"SCHEMA","Esquema"},
        {"TYPE","Tipo"},
        {"DBLINK","Link de Banco de Dados"},
        {"USE_EXIST_OBJ","Usar Objetos Existentes"},
        {"COPY_ROW_DATA","Copiar Dados da Linha"},
        {"REMOVE","Remover"},
        {"PROPAGATION","Propagação"},
        {"AVAIL_LINKS","Vínculos Disponíveis"},
        {"LINKS_REP_SITES","Links aos Sites de Replicação Existentes"},

        {"PUBLIC_LINKS","Links do BD Público"},
        {"ALL_LINKS","Todos os Links do BD"},
        {"CREATE_MG_STEP1_HEADER","Criar Grupo Mestre: Geral"},
        {"CREATE_MG_STEP2_HEADER","Criar Grupo Mestre: Adicionar Objetos"},
        {"CREATE_MG_STEP3_HEADER","Criar Grupo Mestre: Adicionar Sites Mestres"},
        {"CREATE_MG_STEP4_HEADER","Criar Grupo Mestre: Verificar"},
        {"CREATE_MG_STEP4_ADD_HEADER","Adicionar Sites Mestres: Adicionar"},
        {"CREATE_MG_STEP1_TEXT","Criar o grupo mestre para conter os objetos replicados." },
        {"CREATE_MG_STEP2_TEXT","Adicionar ou Remover os objetos do grupo, o site atual deve ser o site mestre de definição." },
        {"CREATE_MG_STEP3_TEXT","No ambiente de replicação multimestre, o grupo mestre é replicado para outros bancos de dados. Para Adicionar ou Remover sites mestres, o site atual deve ser o site de definição mestre."},
        {"CREATE_MG_STEP4_TEXT","Criar o Grupo Mestre. Para exibir ou salvar o script correspondente, clique no botão 'Mostrar SQL'." },
        {"CREATE_MG_STEP4_ADD_TEXT","Adicionar novos sites mestres para o grupo mestre, selecionando a partir dos links do banco de dados disponíveis." },
        {"EDIT_MG_GEN_TEXT","Grupo Mestre para conter os objetos replicados." },

        {"EDIT_MG_PAGE_HEADER","Editar Grupo Mestre: {0}"},
        {"EDIT_MG_CONFIRM_TEXT","Editar o grupo mestre suspenderá a atividade de replicação (Quiesce). O recurso Quiesce é uma operação de alto custo, pois indisponibilizará todo o ambiente de replicação multimestre. Deseja continuar?" },
        {"VIEW_MG_HEADER","Exibir Grupo Mestre: {0}"},
        {"CHANGE_MDS_HEADER","Alterar Site Mestre de Definição"},
        {"REMOVE_MG_CONF","Tem certeza de que deseja remover o Grupo Mestre: {0}"},
        {"REMOVE_MG_CONF_TIP","Estabeleça log-in também no site mestre de definição para deletar o grupo mestre de todos os bancos de dados que participam do grupo mestre." },
        {"DROP_ALL_OBJS","Eliminar todos os objetos do grupo"},
        {"DROP_ALL_OBJS_TIP","Marque esta opção para eliminar todos os objetos do grupo mestre do banco de dados. Desmarque-a para eliminar o grupo mestre não apenas dos objetos." },
        {"DELETE_GRP_FROM_ALLMS","Deletar o grupo de todos os sites mestres"},
        {"DELETE_GRP_FROM_ALLMS_TIP","Marque esta opção para deletar o grupo mestre de todos os bancos de dados participantes no grupo mestre. Desmarque-a se quiser eliminar o grupo mestre somente do banco de dados ao qual você está conectado." },
        {"ERRORS","Erros"},
        {"BLANK_NAME","O campo nome está em Branco"},
        {"INVALID_USER_CREATEMG","Você não estabeleceu log-in como administrador de Replicação. Você deve estabelecer log-in como administrador de Replicação para criar um grupo mestre e iniciar a atividade de replicação com êxito." },
        {"ADMIN_REQ_HEADER","Solicitações Administrativas para: {0}"},
        {"PENDING_ADMIN_REQ","Solicitação Administrativa Pendente"},
        {"ADMIN_REQ_DETAIL_HEADER","Detalhes da Solicitação Administrativa: {0}"},
        {"REQ","Solicitação"},
        {"ID","ID"},
        {"USERID","ID do Usuário"},
        {"WHEN","Quando"},
        {"ACT","Ações"},
        {"APPLY_LOCAL","Aplicar ao Site Local"},
        {"APPLY_ALL","Aplicar a Todos os Sites"},
        {"PURGE","Expurgar"},
        {"REFRESH","Atualizar"},
        {"ADV_TEXT","Usar a opção Avançada para executar o texto DDL nos sites mestres."},
        {"ADV","Avançado"},
        {"DDL_TEXT","Informar Texto DDL"},
        {"EXEC","Executar"},
        {"EXEC_AT","Executar em"},
        {"MASTER_SITE","Site Mestre"},
        {"OBJECT","Objeto"},
        {"ERR","Erro"},
        {"SRC","Origem"},
        {"ROLE","Atribuição"},
        {"ADMIN_REQ_INST_TEXT","Esta página permite que o usuário exiba, aplique manualmente ou expurgue as solicitações administrativas pendentes do grupo mestre selecionado. O usuário também pode usar a opção Avançada para executar o texto DDL em sites mestres." },

        {"MISSING_PRIMARY_KEY_MSG","Os objetos da tabela não têm chaves primárias. Defina as colunas-chaves alternativas."},
        {"MASTER_GROUPS_LIST","Lista de Grupos Mestres"},
        {"ALTERNATE_TEXT","Não Foram Encontrados Objetos"},
        {"MG_OBJECTS","Objetos do Grupo Mestre"},
        {"TABLE_SELECTION","Clique para selecionar um Objeto"},
        {"SELECTED_MASTER_SITES","Sites Mestres Selecionados"},
        {"OBJECT_SELECTION_METHOD","Método de Seleção de Objeto"},
        {"OBJECT_TYPES","Tipos de Objetos"},
        {"TABLES","Tabelas"},
        {"VIEWS","Views"},
        {"INDEXES","Índices"},
        {"TRIGGERS","Triggers"},
        {"SYNONYMS","Sinônimos"},
        {"FUNCTIONS","Funções"},
        {"PACKAGES","Pacotes"},
        {"PACKAGE_BODY","Corpo do Pacote"},
        {"PROCEDURES","Procedures"},
        {"SEQUENCE","Seqüência"},
        {"TABLE_OBJECTS","Objetos da Tabela"},
        {"COLUMNS","Colunas"},
        {"MISSING_PRIMARY_KEY","Os seguintes objetos da tabela não têm colunas de chave primária. Especifique uma coluna ou grupo de colunas como a chave alternativa. Um objeto da tabela tem colunas-chaves para fazer parte de um Grupo Mestre."},
        {"AVAILABLE_MASTER_SITES","Sites Mestres Disponíveis"},
        {"CURRENT_MDS","Site Mestre de Definição Atual"}
    }; 
}
