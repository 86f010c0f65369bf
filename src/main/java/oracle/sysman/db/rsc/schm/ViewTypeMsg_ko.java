/*
 * Supplies the Korean texts for the view create, edit and show screens as key/value rows, which
 * ResourceBundle.getBundle picks when the requested locale is Korean. The keys are the same as in
 * the other locale bundles in this package, so code that looks a text up by key works the same
 * whatever locale is chosen.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does all the lookup work, and a key not listed here is searched for in the
 * parent bundles of the getBundle chain.
 */
public class ViewTypeMsg_ko extends ListResourceBundle implements ViewTypeMsgID
{
  /**
   * ListResourceBundle calls this to build its key map, and it hands back the same static array
   * every time.
   */
  public Object[][] getContents ()
  {
      return contents;
  }

     /**
      * Each row is a key and its text, and neither part may be null; if a key appeared twice, only
      * its last text would be kept. The header rows are MessageFormat patterns with two arguments,
      * so formatting EDIT_HEADER with "HR" and "EMP" yields "뷰 편집: HR.EMP".
      */
     static final Object[][] contents =
  {
      {"COMPILE_ERRORS", "이 뷰에 컴파일 오류가 있음: "},
      {"COMPILE_SUCCESS", "이(가) 성공적으로 컴파일되었습니다."},
      {"EDIT", "편집"},
      {"CREATE", "생성"},
      {"VIEWTYPE", "뷰"},
      {"VIEW", "뷰"},
      {"CREATE_HEADER", "뷰 생성"},
      {"EDIT_HEADER", "뷰 편집: {0}.{1}"},
      {"VIEW_HEADER", "뷰: {0}.{1}"},
      {"CONSTRAINT_NAME", "제약 조건 이름"},
      {"GENERAL", "일반 사항"},
      {"OPTIONS", "옵션"},
      {"OBJECT", "객체"},
      {"DEFAULT_CONSTRAINT", "지정된 제약 조건 이름이 없으면 기본 이름이 생성됩니다."},
      {"VIEW_MUST_SPECIFY", "뷰 이름을 지정해야 함"},
      {"SCHEMA_MUST_SPECIFY", "스키마 이름을 지정해야 함"},
      {"QUERY_MUST_SPECIFY", "질의 텍스트를 지정해야 함"},
      {"OBJECTTYPE_MUST_SPECIFY", "객체 유형을 지정해야 함"},
      {"OPTIONS_FORCE", "뷰 강제 생성 또는 바꾸기"},
      {"OPTIONS_FORCE_TIP", "질의에 지정된 테이블이 존재하지 않거나 사용자에게 이러한 테이블에 대한 권한이 없는 경우에도 뷰를 생성하거나 바꿉니다."},
      {"OPTIONS_RESTRICTION", "이러한 제한 사항 중 하나로 뷰 생성 또는 바꾸기"},
      {"OPTIONS_READ_ONLY", "읽기 전용 - 뷰를 통해 삽입, 갱신 및 삭제할 수 없음"},
      {"OPTIONS_WITH_CHECK_OPTION", "확인 옵션 - 뷰를 통해 수행된 삽입 및 갱신은 뷰 질의가 선택할 수 있는 행이 되어야 함"},
      {"OBJECTTYPE_DETAILS", "세부 정보"},
      {"OBJECTTYPE", "객체 유형"},
      {"DEFAULT_OBJECT_ID", "기본값 - Oracle은 고유 객체 식별자를 사용하여 객체 뷰의 각 행을 고유하게 식별함"},
      {"NONDEFAULT_OBJECT_ID", "다음 속성을 사용하여 OID(객체 식별자) 생성"},
      {"NAME", "이름"},
      {"SCHEMA", "스키마"},
      {"ALIASES", "별칭"},
      {"STATUS", "상태"},
      {"QUERYTEXT", "질의 텍스트"},
      {"ERROR", "오류"},
      {"ASOBJECT", "객체"},
      {"REPLACE_IF_EXISTS", "존재하는 경우 뷰 바꾸기"},
      {"OBJECT_TIP", "이 섹션은 객체 뷰 전용입니다. 객체 뷰로 작업하지 않는다면 건너 뛸 수 있습니다."},
      {"USE_OID_TEXT", "객체 뷰 - 성능을 향상시킬 수 있음"},
      {"OBJECT_TYPE", "객체 유형"},
      {"OBJECT_IDEDNTIFIER", "객체 식별자"},
      {"TYPE", "유형"},
      {"DEFAULT_OID_TEXT", "기본값 - Oracle은 고유 객체 식별자를 사용하여 객체 뷰의 각 행을 고유하게 식별함" },
      {"NOT_DEFAULT_OID_TEXT", "다음 속성을 사용하여 OID 생성"},
      {"VIEW_COMPILE_SUCCESS", "뷰가 성공적으로 컴파일되었습니다."},
      {"EDIT_VIEW_HEADER", "뷰 편집: {0}.{1}"},
      {"VIEW_VIEW_HEADER", "뷰 보기: {0}.{1}"}
  };
}
