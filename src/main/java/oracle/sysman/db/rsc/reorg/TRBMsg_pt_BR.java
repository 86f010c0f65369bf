/*
 * Holds the Brazilian Portuguese message table for the reorganization tool, whose texts cover the
 * tool's severity labels, impact-report headings, messages printed in generated scripts,
 * resource-space warnings, data-masking and sync notices, and database-link errors. Java's
 * ResourceBundle machinery finds the class by its _pt_BR suffix when a pt_BR locale is requested,
 * calls getContents, and serves lookups by key from the returned pairs. Keys that are missing here
 * fall back to a parent bundle for the same base name, if one exists; if none has the key,
 * getString throws MissingResourceException.
 */
package oracle.sysman.db.rsc.reorg;

import java.util.ListResourceBundle;

/**
 * Being a concrete class that defines only getContents, it shows that TRBMsgID adds no abstract
 * methods to implement. ListResourceBundle does the lookup work: on first use it reads every
 * key/value pair into a map, so the order of rows in the table does not matter. For example,
 * "4038" placed before "4037" and "0010" placed between "0001" and "0003" still resolve normally.
 * If two rows shared a key, only one of their values could be returned for it.
 */
public class TRBMsg_pt_BR extends ListResourceBundle implements TRBMsgID
{
   /**
    * Called by ListResourceBundle, not meant for direct callers. Each inner array must hold
    * exactly a String key at index 0 and its value at index 1. A null key or value in any row
    * would make loading the bundle fail with a NullPointerException.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself, not a copy, so anything that changes its rows
      // changes the table that every instance of this bundle exposes through getContents.
      return contents;
   }

   static final Object[][] contents =
   {
      {"0006", ""},
      {"0007", "Exce\u00E7\u00E3o Inesperada: {0}"},
      {"0001", "FATAL"},
      {"0002", "ERROR"},
      {"0010", "RESOURCE WARNING"},
      {"0003", "WARNING"},
      {"0004", "INFORMATION"},
      {"0005", "NO ERRORS"},
      {"0008", "Sistema"},
      {"0009", "Plano"},
      
      {"1001", "Isto ocorreu durante o acesso ao banco de dados de destino."},
      {"1002", "Isto ocorreu durante o processamento de depend\u00EAncias entre objetos."},
      {"1003", "Isto ocorreu durante gera\u00E7\u00E3o do script SQL."},
      {"1005", "Isso ocorreu durante a inicializa\u00E7\u00E3o do tradutor de Reorganiza\u00E7\u00E3o."},
      {"1006", "Ocorreu uma exce\u00E7\u00E3o SQL inesperada. : {0} "},
      {"1007", "Ocorreu uma exce\u00E7\u00E3o de Conex\u00E3o Perdida inesperada : {0} "},
      
      {"2001", "A reorganiza\u00E7\u00E3o deste objeto n\u00E3o pode ser realizada on-line."},
      
      {"2005", "N\u00E3o \u00E9 poss\u00EDvel executar a reorganiza\u00E7\u00E3o on-line de tabelas que n\u00E3o t\u00EAm chaves prim\u00E1rias definidas."},
      {"2006", "N\u00E3o \u00E9 poss\u00EDvel executar a reorganiza\u00E7\u00E3o on-line de tabelas que cont\u00EAm uma coluna LONG, ADT ou FILE. "},
      {"2007", "N\u00E3o \u00E9 poss\u00EDvel executar a reorganiza\u00E7\u00E3o on-line de tabelas pertencentes a {0}. "},
      {"2008", "N\u00E3o \u00E9 poss\u00EDvel executar a reorganiza\u00E7\u00E3o on-line de tabelas com views materializadas. "},
      {"2009", "N\u00E3o \u00E9 poss\u00EDvel executar a reorganiza\u00E7\u00E3o on-line de tabelas que s\u00E3o uma view materializada ou uma tabela replicada. "},
      {"2010", "A reorganiza\u00E7\u00E3o on-line de \u00EDndice s\u00F3 \u00E9 fornecida para \u00EDndices convencionais ou \u00EDndices de n\u00EDvel superior em tabelas organizadas por \u00EDndice."},
      {"2011", "N\u00E3o \u00E9 poss\u00EDvel executar a reorganiza\u00E7\u00E3o on-line dos \u00EDndices de bitmap."},
      {"2012", "N\u00E3o \u00E9 poss\u00EDvel executar a reorganiza\u00E7\u00E3o on-line de \u00EDndices clusterizados."},
      {"2013", "N\u00E3o \u00E9 poss\u00EDvel executar a reorganiza\u00E7\u00E3o on-line de \u00EDndices de jun\u00E7\u00E3o de bitmap."},
      {"2014", "N\u00E3o \u00E9 poss\u00EDvel executar a reorganiza\u00E7\u00E3o on-line de tabelas. A reorganiza\u00E7\u00E3o de tabelas on-line requer um Servidor vers\u00E3o 9.0.1 ou mais recente."},
      {"2015", "N\u00E3o \u00E9 poss\u00EDvel executar a reorganiza\u00E7\u00E3o on-line de tabelas organizadas por \u00EDndice em vers\u00F5es do Servidor anteriores a 9.0."},
      {"2016", "N\u00E3o \u00E9 poss\u00EDvel executar a reorganiza\u00E7\u00E3o on-line de tabelas organizadas por \u00EDndice que cont\u00EAm colunas de LOB em vers\u00F5es do Servidor anteriores a 9.0."},
      {"2017", "N\u00E3o \u00E9 poss\u00EDvel executar a reorganiza\u00E7\u00E3o paralela de tabelas organizadas por \u00EDndice em vers\u00F5es do Servidor anteriores a 9.0."}, 
      {"2018", "N\u00E3o \u00E9 poss\u00EDvel executar a reorganiza\u00E7\u00E3o on-line de tabelas organizadas por \u00EDndice particionadas em vers\u00F5es do Servidor anteriores a 9.0."},
      {"2019", "N\u00E3o \u00E9 poss\u00EDvel executar a reorganiza\u00E7\u00E3o on-line do segmento de overflow de uma tabela organizada por \u00EDndice nas vers\u00F5es do Servidor anteriores a 9.0."}, 
      
      {"3001", "Selecione o m\u00E9todo de reorganiza\u00E7\u00E3o de ROWID se quiser reorganizar esta tabela on-line."},
      {"3002", "Isso \u00E9 poss\u00EDvel porque o m\u00E9todo de reorganiza\u00E7\u00E3o de ROWID foi selecionado."},
      {"3003", "Esta tabela n\u00E3o tem chave prim\u00E1ria. Ela pode ser reorganizada on-line com o m\u00E9todo ROWID, mas esta op\u00E7\u00E3o n\u00E3o foi selecionada."},
      {"3004", "Esta tabela n\u00E3o tem chave prim\u00E1ria. Ela ser\u00E1 reorganizada on-line com o m\u00E9todo ROWID."},
      
      {"4001", "Exce\u00E7\u00E3o de assertiva: {0}"},
      {"4002", "O objeto n\u00E3o foi inicializado: {0}"},
      {"4003", "Obtendo dependentes do tablespace {0}..."},
      {"4004", "Obtendo dependentes de \u00EDndice de tabelas {0}..."},
      {"4005", "Gerando script de reorganiza\u00E7\u00E3o para {0} objetos..."},
      {"4006", "O tablespace {0} n\u00E3o existe no banco de dados de destino."},
      {"4007", "A reorganiza\u00E7\u00E3o deste tablespace n\u00E3o \u00E9 suportada."},
      {"4008", "O Oracle n\u00E3o suporta a reorganiza\u00E7\u00E3o deste tablespace."},
      {"4009", "Encontrado o tipo {0} do objeto {1}.{2}.  Atualmente este tipo de objeto n\u00E3o \u00E9 suportado."},
      {"4010", "O tablespace {0} cont\u00E9m o segmento n\u00E3o suportado {1}.{2} do tipo {3}.  A reorganiza\u00E7\u00E3o desse tipo de segmento n\u00E3o \u00E9 suportada."},
      {"4011", "O tablespace {0} cont\u00E9m o segmento de rollback: {1}.{2}. A reorganiza\u00E7\u00E3o de segmentos de rollback n\u00E3o \u00E9 suportada."},
      {"4012", "O tablespace {0} cont\u00E9m o cluster {1}.{2}.  Reorganiza\u00E7\u00E3o de clusters ou tabelas clusterizadas individuais n\u00E3o \u00E9 suportada."},
      {"4013", "O tablespace {0} cont\u00E9m a tabela de objeto {1}.{2}. A reorganiza\u00E7\u00E3o de tabelas de objeto n\u00E3o \u00E9 suportada."},
      {"4014", "O tablespace {0} cont\u00E9m uma tabela aninhada {1}.{2} cuja tabela m\u00E3e {3}.{4} est\u00E1 particionada.  A reorganiza\u00E7\u00E3o de tabelas aninhadas quando a tabela m\u00E3e est\u00E1 particionada n\u00E3o \u00E9 suportada."},
      {"4015", "O tablespace {0} cont\u00E9m informa\u00E7\u00F5es de dicion\u00E1rio de dados."},
      {"4016", "O tablespace {0} \u00E9 um tablespace tempor\u00E1rio. A reorganiza\u00E7\u00E3o de tablespace n\u00E3o est\u00E1 dispon\u00EDvel para tablespaces permanentes."},
      {"4017", "O tablespace {0} n\u00E3o \u00E9 um tablespace de undo. A reorganiza\u00E7\u00E3o de tablespaces de undo n\u00E3o \u00E9 suportada."},
      {"4018", "O tablespace {0} n\u00E3o est\u00E1 on-line ou \u00E9 somente para leitura. A reorganiza\u00E7\u00E3o de tablespace s\u00F3 est\u00E1 dispon\u00EDvel para tablespaces on-line de leitura/grava\u00E7\u00E3o."},
      {"4019", "Houve uma tentativa de reorganizar um objeto no esquema SYS. O Oracle n\u00E3o suporta a altera\u00E7\u00E3o dos dados contidos em tabelas do dicion\u00E1rio de dados, pois isso poderia afetar de forma permanente e prejudicial a opera\u00E7\u00E3o do banco de dados."},
      {"4020", "N\u00E3o \u00E9 poss\u00EDvel reorganizar {0} {1}.{2}.  O objeto n\u00E3o existe no banco de dados de destino ou sua reorganiza\u00E7\u00E3o n\u00E3o \u00E9 suportada."},
      {"4021", "N\u00E3o \u00E9 poss\u00EDvel encontrar a parti\u00E7\u00E3o {0} para a coluna de LOB {1} de {2} {3}.{4}. A coluna de LOB talvez n\u00E3o exista."},
      {"4022", "N\u00E3o \u00E9 poss\u00EDvel encontrar o segmento de overflow {0} de {1} {2}.{3}. O segmento de overflow n\u00E3o existe."},
      {"4023", "N\u00E3o \u00E9 poss\u00EDvel encontrar a parti\u00E7\u00E3o {0} de {1} {2}.{3}. A parti\u00E7\u00E3o talvez n\u00E3o exista."},
      {"4024", "N\u00E3o \u00E9 poss\u00EDvel encontrar a subparti\u00E7\u00E3o {0} de {1} {2}.{3}. A subparti\u00E7\u00E3o talvez n\u00E3o exista."},
      {"4025", "N\u00E3o \u00E9 poss\u00EDvel encontrar a coluna de LOB {0} de {1} {2}.{3}. Talvez a coluna de LOB n\u00E3o exista."},
      {"4026", "N\u00E3o \u00E9 poss\u00EDvel encontrar o segmento de overflow de {0} {1}.{2}. Talvez o segmento de overflow n\u00E3o exista."},
      {"4027", "Remove o objeto da reorganiza\u00E7\u00E3o e regenera o script."},
      {"4028", "Esta tabela faz parte de um cluster. A reorganiza\u00E7\u00E3o de tabelas clusterizadas n\u00E3o \u00E9 suportada."},
      {"4029", "Certifique-se de que este objeto n\u00E3o faz parte do dicion\u00E1rio de dados antes da execu\u00E7\u00E3o do script."},
      {"4030", "N\u00E3o \u00E9 poss\u00EDvel executar esta opera\u00E7\u00E3o em tabelas com uma coluna LONG e outra coluna que tenha um dos seguintes tipos de dados: LOB, FILE, TIMESTAMP ou ADT."},
      {"4031", "Existem segmentos deste tablespace na lixeira. Eles se referem a tabelas que foram eliminadas. N\u00E3o \u00E9 poss\u00EDvel reorganizar esse tablespace."},
      {"4032", "Utilize o comando PURGE TABLESPACE para remover segmentos do tablespace da lixeira e tente organizar novamente."},
      {"4033", "Uma ou mais tabelas n\u00E3o podem ser reorganizadas on-line. N\u00E3o \u00E9 poss\u00EDvel garantir a disponibilidade e a integridade dos dados durante a reorganiza\u00E7\u00E3o."},
      {"4034", "Tome cuidado para assegurar que a integridade dos dados seja mantida durante a execu\u00E7\u00E3o do script de reorganiza\u00E7\u00E3o."},
      {"4035", "Este tablespace \u00E9 o default do usu\u00E1rio {0}, cujas credenciais ser\u00E3o usadas para executar o script de reorganiza\u00E7\u00E3o. O tablespace default desse usu\u00E1rio n\u00E3o poder\u00E1 ser reorganizado."},
      {"4036", "Altere o tablespace default do usu\u00E1rio {0} para outro tablespace e depois gere novamente e execute o script antes de restaurar o tablespace default para sua defini\u00E7\u00E3o original."},      
      {"4038", "Esta tabela aninhada n\u00E3o pode ser movida para outro tablespace nas vers\u00F5es do Server anteriores a 10.0 ou quando COMPATIBLE \u00E9 menor do que 10.0."},
      {"4037", "Encontrada a tabela Advanced Queue {0},{1}. Atualmente este tipo de objeto n\u00E3o \u00E9 suportado."},
      
   {"5001",  "*** Ocorreu um erro durante a gera\u00E7\u00E3o do script. Verifique o Relat\u00F3rio de Impacto para obter informa\u00E7\u00F5es adicionais. Saindo..."},
   {"5002",  "IMPACT REPORT"}, 
   {"5003",  "Nome do Plano:"},
   {"5004",  "Alvo:"},
   {"5005",  "N\u00EDvel de Mensagem Mais Grave:"},  
   {"5006",  "Advert\u00EAncias e Erros da Gera\u00E7\u00E3o de Script"},
   {"5007",  "Resumo da Gera\u00E7\u00E3o de Script"},
   {"5008",  "A tabela a seguir resume os erros e advert\u00EAncias detectados durante a gera\u00E7\u00E3o do script."},
   {"5009",  "N\u00E3o houve advert\u00EAncias nem erros para a gera\u00E7\u00E3o do script."},
   {"5010",  "Tipo de Objeto"},
   {"5011",  "Nome do Objeto"},
   {"5012",  "Observa\u00E7\u00F5es"},
   {"5013",  "Gera\u00E7\u00E3o Iniciada:"},
   {"5014",  "Gera\u00E7\u00E3o Conclu\u00EDda:"},
   {"5015",  "Copiar dados: "},
   {"5016",  "A reorganiza\u00E7\u00E3o inclui uma tabela com a coluna LONG. Para suportar a reorganiza\u00E7\u00E3o de tabelas com colunas LONG maiores que 32Kbytes, o procedure externo MGMT$REORG_MOVELONGCOMMAND dever\u00E1 ser configurado de maneira adequada. Foi determinado que este procedure n\u00E3o est\u00E1 configurado da forma esperada."},
   {"5017",  "Configure o SQL*Net de forma apropriada para permitir que ele chame o processo de servi\u00E7o do procedure externo."},
   {"6001",  "Se\u00E7\u00E3o do Cabe\u00E7alho de Script"},
   {"6002",  "Controlador de Execu\u00E7\u00E3o de Script"},
   {"6003",  "Iniciando reorganiza\u00E7\u00E3o"},
   {"6004",  "Execu\u00E7\u00E3o de script conclu\u00EDda"},
   {"6005",  "Executando como o usu\u00E1rio: "},
   {"6006",  "C\u00F3pia de dados usando:"},   
   {"6007",  "-- A c\u00F3pia com o bloco PLSQL falhou porque o tamanho era muito grande.  Usando Mgmt$Reorg_MoveLongCommand para executar a reorganiza\u00E7\u00E3o."},   
   {"6008",  "Falha ao copiar dados volumosos."},
   {"6009",  "Reorganiza\u00E7\u00E3o Conclu\u00EDda. Iniciando fase de limpeza."},
   {"6010",  "Iniciando limpeza de tabelas recuperadas"},
   {"6011",  "Limpeza das tabelas de recupera\u00E7\u00E3o conclu\u00EDda"},
   {"6012",  "Iniciando limpeza de procedures gerados"},
   {"6013",  "Limpeza dos procedures gerados conclu\u00EDda"},
   {"6014",  "*** H\u00E1 erros no script. ***"},
   {"6015",  "*** O script n\u00E3o ser\u00E1 executado.    ***"},
   {"6016",  "*** H\u00E1 ADVERT\u00CANCIAS DE RECURSOS no script. ***"},
   {"6017",  "*** Corrija os problemas antes de executar o script.      ***"},
   {"6018",  "*** H\u00E1 ADVERT\u00CANCIAS no script. ***"},
   {"6019",  "Verifique o Relat\u00F3rio de Impacto"},
   {"6020",  "  Banco de dados de destino:\t{0}"},
   {"6021",  "  Script gerado \u00E0s:\t{0}"},
   {"6022",  "ADVERT\u00CANCIA: verificando privil\u00E9gios... Nome do Usu\u00E1rio: "},
   {"6023",  "O usu\u00E1rio n\u00E3o tem privil\u00E9gios de DBA. "},
   {"6024",  "O script falhar\u00E1 se tentar executar opera\u00E7\u00F5es para as quais o usu\u00E1rio n\u00E3o tem o privil\u00E9gio apropriado. "},
   {"6025",  "ERRO ao selecionar ou inserir dados na tabela: "},
   {"6026",  "ERRO ao acessar a tabela: "},
   {"6027",  "ERRO ao deletar a entrada da tabela: "},
   {"6028",  "EXCE\u00C7\u00C3O N\u00C3O ENCONTRADA EM sql_text: "},
   {"6029",  "Processando concess\u00F5es para objetos usando: "},
   {"6030",  "ERRO ao executar as etapas "},   
   {"SCRIPT_INDEX_ALREADY_DROPPED",  "\u00CDndice j\u00E1 eliminado, continuando"},
   {"SCRIPT_TABLE_ALREADY_DROPPED",  "Tabela ou view j\u00E1 eliminada, continuando"},   
   {"7001",  "Espa\u00E7o livre insuficiente no Tablespace {0}.\nEspa\u00E7o livre dispon\u00EDvel: {1}{2}.\nEspa\u00E7o livre necess\u00E1rio: {3}{2}."},
   {"7002",  "Espa\u00E7o livre insuficiente no Tablespace {0}.\nEspa\u00E7o livre dispon\u00EDvel com a expans\u00E3o autom\u00E1tica: {1}{2}.\nEspa\u00E7o livre necess\u00E1rio: {3}{2}."},
   {"7003",  "Aumente o tamanho do Tablespace {0} para o valor sugerido na advert\u00EAncia de recurso para o Tablespace {0}."},
   {"7004",  "Cota insuficiente para o Tablespace {0}.\nCota de tablespace dispon\u00EDvel: {1}{2}.\nCota de tablespace necess\u00E1ria: {3}{2}."},
   {"7005",  "Aumente a cota do Usu\u00E1rio {0} no Tablespace {1} para o valor sugerido na advert\u00EAncia de recurso para o Usu\u00E1rio {0}."},
   {"7006",  "A defini\u00E7\u00E3o de n\u00FAmero m\u00E1ximo de extens\u00F5es \u00E9 muito baixa.\nDefini\u00E7\u00E3o atual para MAXEXTENTS: {0} extens\u00F5es."},
   {"7007",  "Aumente a defini\u00E7\u00E3o MAXEXTENTS para pelo menos: {0} extens\u00F5es."},
   {"7008",  "Espa\u00E7o de trabalho insuficiente no Tablespace {0}.\nAlgumas opera\u00E7\u00F5es envolvendo o Tablespace {0} podem falhar.\nIniciando Espa\u00E7o Livre: {1}{2}.\nEncerrando Espa\u00E7o Livre (pressupondo aumento de tamanho): {3}{4}.\nMenor Espa\u00E7o Livre: {5}{6}."},
   {"7009",  "Aumente o tamanho do Tablespace {0} para pelo menos {1}{2}."},
   {"7010",  "Espa\u00E7o em disco insuficiente no Tablespace {0} mesmo com a expans\u00E3o autom\u00E1tica.\nAlgumas opera\u00E7\u00F5es envolvendo o Tablespace {0} podem falhar.\nIniciando o Espa\u00E7o Livre: {1}{2}.\nEncerrando o Espa\u00E7o Livre (pressupondo um aumento no tamanho): {3}{4}.\nMenor Espa\u00E7o Livre: {5}{6}."},
   {"7011",  "Aumente o tamanho do Tablespace {0} para pelo menos {1}{2}."},
   {"7012",  "Cota de tablespace insuficiente para o Usu\u00E1rio {0} no Tablespace {1}.\nAlgumas opera\u00E7\u00F5es para o Usu\u00E1rio {0}  que est\u00E3o sendo realizadas no Tablespace {1} podem falhar."},
   {"7013",  "Aumente a cota do tablespace para o Usu\u00E1rio {0} no Tablespace {1} para pelo menos {2}{3}."},
   {"7014",  "Espa\u00E7o livre insuficiente no Tablespace {0}. \nEspa\u00E7o Livre Inicial: {1}{2}.\nEspa\u00E7o Livre Final: {3}{4}.\nMenor Espa\u00E7o Livre: {5}{6}."},
   {"7015",  "Espa\u00E7o insuficiente no Tablespace {0}. \nEspa\u00E7o livre autom\u00E1tico com expans\u00E3o autom\u00E1tica: {1}{2}.\nEspa\u00E7o Livre Final: {3}{4}.\nMenor Espa\u00E7o Livre: {5}{6}."},
   {"7016",  "Cota de tablespace suficiente para o Usu\u00E1rio {0}."},
   {"7017",  ""},
   {"7018",  "O tablespace {0} est\u00E1 off-line; n\u00E3o \u00E9 poss\u00EDvel alocar espa\u00E7o ou reconstruir objetos existentes neste tablespace."},
   {"7019",  "Coloca a tabela {0} on-line."},
   {"7020",  "O tablespace {0} \u00E9 somente para leitura; n\u00E3o \u00E9 poss\u00EDvel alocar espa\u00E7o nele."},
   {"7021",  "Torne o Tablespace {0} acess\u00EDvel para leitura/grava\u00E7\u00E3o ou crie o objeto em outro tablespace."},
   {"7022",  "Foi detectada uma opera\u00E7\u00E3o envolvendo o tablespace {0}. Esse tablespace n\u00E3o existe no banco de dados de destino."},
   {"7023",  "Especifique um tablespace existente e gere o script novamente."},
   {"7024",  "O tablespace {0} \u00E9 um tablespace tempor\u00E1rio; n\u00E3o \u00E9 poss\u00EDvel alocar objetos de esquema neste tablespace."},
   {"7025",  "Especifique um tablespace permanente e gere o script novamente."},
   {"7026",  "O tablespace {0} \u00E9 um tablespace de undo; n\u00E3o \u00E9 poss\u00EDvel alocar objetos de esquema neste tablespace."},
   {"7027",  "Especifique um tablespace apropriado e gere o script novamente."},
   {"7028",  "Ocorreu uma exce\u00E7\u00E3o durante a previs\u00E3o de falha. Como resultado, essas verifica\u00E7\u00F5es n\u00E3o ser\u00E3o executadas."},   
   {"7029", "Esta tabela tem, ou est\u00E1 sendo alterada para, gerenciamento autom\u00E1tico de segmentos. Esse tablespace n\u00E3o pode conter colunas de LOB nesta vers\u00E3o do servidor."},
   {"7030", "Selecione outro tablespace para a coluna LOB ou n\u00E3o a retire do tablespace atual."},
   
   {"8001",  "N\u00E3o \u00E9 poss\u00EDvel usar DBMS_REDEFINITION para fazer uma reorganiza\u00E7\u00E3o on-line nas vers\u00F5es do servidor anteriores \u00E0 9i."},
   {"8002",  "Tentou gerar script de reorganiza\u00E7\u00E3o de tablespace, mas um tablespace alvo n\u00E3o foi especificado."},
   {"8003",  "Tentou gerar script de reorganiza\u00E7\u00E3o de tablespace, mas um tablespace scratch n\u00E3o foi especificado."},
   {"8004",  "N\u00E3o \u00E9 poss\u00EDvel usar o comando para renomear tablespace em vers\u00F5es anteriores \u00E0 10."},
   {"8005",  "Renomeie o tablespace e o tablespace scratch especificado. Escolha um dos dois."},
   {"8006",  "Id do Script deve ser maior que 0." },
   {"8007",  "Nome do arquivo de script \u00E9 nulo." },
   {"8008",  "Nome do arquivo de spool \u00E9 nulo." },
   {"8009",  "O Nome do Usu\u00E1rio \u00E9 nulo." },
   {"8010",  "Tamanho da Amostra deve ser maior que 0 e menor que 100." },
   {"8011",  "N\u00E3o \u00E9 poss\u00EDvel usar AUTO_SAMPLE_SIZE antes da 9.0.1." },
   {"8012",  "N\u00E3o \u00E9 poss\u00EDvel usar a renomea\u00E7\u00E3o de tablespace quando o nome do tablespace tem 30 caracteres."},
   {"8013", "Utilizar um tablespace scratch."},
   
   //maskdata
   {"SCRIPT_START_DM", "Iniciando Mascaramento de Dados"},
   {"SCRIPT_CLEANUP_DM", "Mascaramento de Dados Conclu\u00EDdo. Iniciando fase de limpeza."},
   
   //Clone
   {"SCRIPT_START_CM",   "Iniciando Sincroniza\u00E7\u00E3o"},
   {"SCRIPT_CLEANUP_CM", "Sincroniza\u00E7\u00E3o Conclu\u00EDda. Iniciando fase de limpeza."},
   
   //DM error
   {"WARN_ORPHAN_ROWS_MISSING", "A tabela mascarada {0} tem o n\u00FAmero menor de linhas ap\u00F3s a conclus\u00E3o do mascaramento. Isso pode acontecer se houver linhas \u00F3rf\u00E3s que n\u00E3o tem valores de chave prim\u00E1ria. O n\u00FAmero de linha antes da m\u00E1scara era {1} {2}"},
   {"WARN_ORPHAN_ROWS_FOUND", "A tabela e coluna mascarada {0} tem valores de chave estrangeira \u00F3rf\u00E3 que n\u00E3o tem valores de chave prim\u00E1ria. Essas linhas foram deixadas intactas mas as colunas que foram alteradas para NULO quando poss\u00EDvel. O n\u00FAmero de linhas \u00F3rf\u00E3s era {1}"},
   
   //DBLINK Error Message
   {"ERROR_CREATE_DBLINKS","Erro ao criar o DBLink."},
   {"ERROR_DROP_DBLINKS","Erro ao eliminar o DBLink."},
   {"ERROR_CLOSE_DBLINKS","Erro ao fechar o DBLink."},
   {"NO_OPEN_DBLINKS","Nenhum DBLink aberto."},
   {"DBLINK_NOT_FOUND","Link de banco de dados n\u00E3o encontrado"},
   {"DBLINK_CREATED","V\u00EDnculo de banco de dados criado."},
   {"DBLINK_DROPPED","V\u00EDnculo de banco de dados eliminado."},

   //DM
   {"5018", "O mascaramento de uma tabela particionada sem uma parti\u00E7\u00E3o default pode causar um erro se o valor da m\u00E1scara n\u00E3o for mapeado para nenhuma parti\u00E7\u00E3o."},
   {"5019", "Certifique-se de que uma parti\u00E7\u00E3o default seja adicionada \u00E0 tabela antes do "
                +" mascaramento. "},
   {"5020", "O mascaramento de uma tabela com restri\u00E7\u00F5es de verifica\u00E7\u00E3o ou triggers que imponham restri\u00E7\u00F5es pode causar erros se essas restri\u00E7\u00F5es forem violadas."},
   {"5021", "Os usu\u00E1rios devem garantir que os formatos de dados escolhidos para as colunas obede\u00E7am \u00E0s restri\u00E7\u00F5es de verifica\u00E7\u00E3o ou triggers."},
   
   {"5022", "O banco de dados tem log de flashback ativado. Ele ser\u00E1"
              + " desativado durante a opera\u00E7\u00E3o de mascaramento."},
   {"5023", "Voc\u00EA deve ativar manualmente o log de flashback ap"
              + "\u00F3s a conclus\u00E3o do job de mascaramento."}, 
   
   
   
   };

}
