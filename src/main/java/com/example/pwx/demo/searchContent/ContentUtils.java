/*
 * Holds shared constants: the int type codes that FactoryContentView.getContentView switches on to
 * choose a question or answer layout, and the answertype strings that getTypeView matches to pick
 * a text, answer, entity or list renderer.
 */
package com.example.pwx.demo.searchContent;

public interface ContentUtils  {
    /************************询问界面显示Content类型*************************/

    //问题类型
    int CONTENT_TYPE_ONE = 1;
    //答案类型
    int CONTENT_TYPE_SECOND = 2;
    //问题类型(有上下文)
    int CONTENT_TYPE_THREE = 3;

    //Query第二层Answer为text
    String ANSWER_TYPE_TEXT = "text";
    //Query第二层Answer为answer
    String ANSWER_TYPE_ANSWER = "answer";
    //Query第二层Answer为entity
    String ANSWER_TYPE_ENTITY = "entity";
    //Query第二层包含answer字段且answertype为answerlist
    String ANSWER_TYPE_LIST_ANSWER = "answerlist";
    //Query第二层包含answer字段且answertype为entitylist
    String ANSWER_TYPE_LIST_ENTITY = "entitylist";
    //Query第二层包含recipeList字段且answertype为recipeList
    String ANSWER_TYPE_LIST_RECIPE = "recipeList";
}
