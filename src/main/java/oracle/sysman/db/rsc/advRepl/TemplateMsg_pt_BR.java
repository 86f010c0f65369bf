/*
 * Supplies the Brazilian Portuguese text for the same deployment-template screens, again as a
 * ListResourceBundle. ResourceBundle.getBundle chooses this class for a locale with language pt
 * and country BR, matching the _pt_BR suffix. When that locale is asked for, it tries this bundle
 * first and then the plain pt bundle and the base bundle as parents, where such classes exist. The
 * first lookup calls getContents and turns the pairs into a map; every getString call after that
 * is a map lookup by key. The table uses the same keys, in the same order, as the Korean bundle,
 * so callers fetch one key whatever the locale.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * Has to stay public and constructible without arguments, which the default constructor allows,
 * because the bundle loader finds it by class name and creates it through reflection.
 */
public class TemplateMsg_pt_BR extends ListResourceBundle {

  /**
   * Hands back the static table without copying it. The base class reads it only once per bundle
   * instance, on the first lookup, so the pairs must already be complete then. A row whose key or
   * value is null makes that first lookup fail with NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Each row is a two-element array of key and Portuguese text. The ERR_TITLE_TEXT row ends with
   * an extra comma inside its braces, which Java allows in an array initializer, so it still holds
   * exactly two elements. Values for COPY_FAILED, SCRPT_GEN_HEADER, VIEW_TEMPLATE and
   * EDIT_TEMPLATE end in a colon and space so that text added after them stays separate.
   */
  static final Object[][] contents = {
     { "DEPLOY_TEMP" , "Modelos de Disponibilização" },
     { "TEMPLATE_NAME" , "Nome do Modelo"},
     { "NEW_TEMPLATE_NAME" , "Novo Nome do Modelo"},
     { "COPY" , "Copiar"},
     { "COMPARE" , "Comparar" },
     { "GENSCRIPT" , "Gerar Script"},
     { "OWNER" , "Proprietário"},
     { "PUBLIC" , "Público"},
     { "INST" , "Instanciado"},
     { "COMPARE_TIP" ,"Para comparar você precisa selecionar dois modelos. Para gerar o script, você precisa selecionar somente um modelo."},
     { "TEMP_LIST_INST" ,"Os modelos de disponibilização permitem que o administrador do banco de dados empacote um ambiente de view materializada para instalação e distribuição fácil, personalizada e segura."},
     { "COPY_INST_TEXT" ,"Selecione os sites mestres para copiar os modelos."},
     { "DEP_TABL_DESC" ,"Tabela de modelos de disponibilização."},
     { "MS_TABL_DESC" ,"Tabela de sites mestres."},
     { "USR_CREDS_INST_TEXT" ,"O site mestre requer um usuário que é utilizado como um proxy pelo site de view materializada quando ele se conecta para atualizar dados. Os privilégios de acesso ao site de View Materializada são controlados com sua concessão ao usuário proxy."},
     { "SCHEMAS_INST_TEXT" ,"Selecione os esquemas que contêm objetos no modelo. Esses esquemas devem ser selecionados mesmo que já existam no site de views materializadas. Se esses esquemas não existirem no site de views materializadas, a instanciação os criará."},
     { "REFRESH_SCHD_INST_TEXT" ,"Especifique a programação para atualizar os objetos de modelo no site de view materializada"},
     { "USERS_INST_TEXT" ,"Os usuários irão instanciar o modelo no site de view materializada remota definido pelo nome do banco de dados global."},
     { "ERR_TITLE_TEXT" ,"Erro",},
     { "NO_TEMPL_SEL" ,"Não há modelo selecionado,"},
     { "ERR_SCRIPT_GEN" ,"Selecione somente um modelo de disponibilização para geração do script."},
     { "ERR_COMPARE" ,"Selecione dois modelos de disponibilização para serem comparados."},
     { "COPY_FAILED" ,"Falha na cópia dos modelos de disponibilização para os sites mestres: "},
     { "NO_MASTER_SITE" ,"Nenhum site mestre selecionado"},
     { "EMPTY_SYSTEM_PASWD" ,"Senha SYSTEM vazia."},
     { "EMPTY_USR_PASSWD" ,"Senha do Usuário vazia."},
     { "EMPTY_USR_NAME" ,"Nome do usuário vazio."},
     { "EMPTY_GUID" ,"Nome do Banco de Dados Global vazio"},
     { "EDIT_ERR" ,"Selecione somente um modelo de disponibilização para edição."},
     { "DEP_TEMP_COMPARE" ,"Comparar Modelos de Utilização"},
     { "RETURN" ,"Retornar"},
     { "COMP_RESULT" ,"Resultados"},
     { "COPY_DEP_TEMP" ,"Copiar Modelos de Desenvolvimento "},
     { "USR_AUTH" ,"Autenticação do Usuário"},
     { "MASTER_SITES" ,"Sites Mestres"},
     { "SITE_ACCESS" ,"Sites Acessíveis"},
     { "TEMP_TYPE" ,"Tipo de modelo de disponibilização"},
     { "USR_CREDS" ,"Credenciais do Usuário"},
     { "SYSTEM_CREDS" ,"Credenciais do SYSTEM"},
     { "CREATE_PRXY_USR" ,"Criar Usuário Proxy"},
     { "USE_EXIST" ,"Utilizar Usuário Existente"},
     { "USERS" ,"Usuários"},
     { "GDB_NAME_MVS" ,"Nome do Banco de dados Global do Site de View Materializada"},
     { "SCRPT_GEN_HEADER" ,"Gerar Script do Modelo: "},
     { "BACK" ,"Voltar"},
     { "GEN_SAVE" ,"Gerar Script"},
     { "REFRESH_SCHD" ,"Atualizar Programação"},
     { "SCHEMAS" ,"Esquemas"},
     { "AVAIL_SCHEMA" ,"Esquemas Disponíveis"},
     { "SEL_SCHEMA" ,"Esquemas Selecionados"},
     { "VIEW_TEMPLATE" ,"Exibir Modelo: "},
     { "SECURITY" ,"Segurança"},
     { "DDL_TEXT" ,"Texto DDL"},
     { "PROMPT_STR" ,"String do Prompt"},
     { "DEF_VALS" ,"Valor Default"},
     { "PARAMS" ,"Parâmetros"},
     { "EDIT_TEMPLATE" ,"Editar Modelo: "},
     { "PUB" ,"Público"},
     { "PVT" ,"Privado"},
     { "AVAIL_USRS" ,"Usuários Disponíveis"},
     { "AUTH_USRS" ,"Usuários Autorizados"},
     { "INVALID_LOGIN" ,"Você não efetuou log-in como Administrador de Replicação."},
     { "CONF_MESG_DEL_TEMP" ,"Tem certeza de que deseja deletar os seguintes Modelos?"},
     { "DELETED_SUCC" ,"Modelos deletados com êxito."},
     { "DELETE_NOT_SUCC" ,"Erro ao deletar os modelos"},
     { "COPIED_SUCC" ,"Modelos copiados com êxito."},
     { "BLANK_NEW_TEMPL_NAME" ,"Novo Nome do Modelo em Branco."},
     { "SAME_TEMPLATES" ,"Os modelos selecionados são iguais"},
     { "GENERATING_SQL" ,"Gerando SQL"},
     { "PM_HR_OE" ,"PM, HR, OE"},
     { "CUSTOMIZE_USER_PARAM_VALUE" ,"Personalizar valor do Parâmetro do Usuário"},
     { "PROVIDE_PARAM_VALUE" ,"Fornece o valor do parâmetro para cada usuário"},
     { "USER_PARAM_VALUE" ,"Valor do Parâmetro do Usuário"},
     { "USER" ,"Usuário"},
     { "VALUE" ,"Valor"},
  };

}
