/*
 * Supplies Korean text for directory-server and Net8 LDAP error messages, keyed by code strings
 * "0001" to "0013", through Java's ListResourceBundle lookup.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

public class AdministratorMsg_ko extends ListResourceBundle implements AdministratorMsgID
{

      public Object[][] getContents()
      {
          return contents;
      }

      /**
       * Each row pairs a code key with its message. Keys stay unique because ListResourceBundle
       * loads the rows into one map.
       */
      static final Object contents[][] = {
      	{"0001", "디렉토리 서버에 접속을 실패했습니다. 디렉토리 서버가 시작되었는지, 그리고 Net8 LDAP.ORA가 제대로 구성되었는지 확인하십시오."},
      	{"0002","Net8 LDAP 초기화 오류입니다."},
      	{"0003","Net8 LDAP 초기화 오류입니다."},
      	{"0004","디렉토리 인증을 실패했습니다."},
      	{"0005","디렉토리 작업 시간이 초과되었습니다."},
      	{"0006","선택한 위치의 디렉토리 서버에서 항목을 찾을 수 없습니다."},
      	{"0007", "Net8 LDAP 버퍼 크기가 너무 작습니다."},
      	{"0008","권한이 거부되었습니다."},
      	{"0009","속성이 존재하지 않습니다."},
      	{"0010","요청된 속성에 대한 값을 찾을 수 없습니다."},
      	{"0011","디렉토리 항목이 존재합니다."},
      	{"0012","일반 Net8 LDAP 오류가 발생했습니다."},
      	{"0013","인출 항목 수에 대한 제한을 초과했습니다."}
      };


}
