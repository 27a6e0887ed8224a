/*
 * Turns Android layout resource ids and root-view tags into the binding objects for this module's
 * layouts, as a DataBinderMapper subclass. A lookup first turns an R.layout id into a small
 * internal number from 1 to 45. A switch on that number then checks the root view's tag string
 * before building the matching *BindingImpl from the given component and view. getLayoutId goes
 * the other way, from a tag string back to an R.layout id, and convertBrIdToString turns a binding
 * variable id into its name. All tables are static, filled once in static initializers, and only
 * read after that, so every instance shares them.
 */
package com.example.pwx.demo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.pwx.demo.databinding.ActivityAboutBindingImpl;
import com.example.pwx.demo.databinding.ActivityHelpExampleBindingImpl;
import com.example.pwx.demo.databinding.ActivityLanguagesettingsBindingImpl;
import com.example.pwx.demo.databinding.ActivityMainBindingImpl;
import com.example.pwx.demo.databinding.ActivitySetWakeupWordsBindingImpl;
import com.example.pwx.demo.databinding.ActivitySettingBindingImpl;
import com.example.pwx.demo.databinding.ActivityTipsleadBindingImpl;
import com.example.pwx.demo.databinding.FragmentWakeupWordsBindingImpl;
import com.example.pwx.demo.databinding.ItemAssistantTrendingBindingImpl;
import com.example.pwx.demo.databinding.LayoutAssistantTrendingBindingImpl;
import com.example.pwx.demo.databinding.LayoutBottomSpeedBarBindingImpl;
import com.example.pwx.demo.databinding.LayoutBottomSpeedBarHdcBindingImpl;
import com.example.pwx.demo.databinding.LayoutCommonTitleBindingImpl;
import com.example.pwx.demo.databinding.LayoutRecylEntitylistQueryImgBindingImpl;
import com.example.pwx.demo.databinding.LayoutRecylEntitylistQueryTextBindingImpl;
import com.example.pwx.demo.databinding.SplashActivityBindingImpl;
import com.example.pwx.demo.databinding.ViewAnswerTextCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewAnswerZoneCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewAskAnswerCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewCalendarCharacterCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewCharacterCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewContentBindingImpl;
import com.example.pwx.demo.databinding.ViewConversionCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewExpandTextCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewGoodsCampareCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewGuidlistStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewJokeCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewListCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewListQueryStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewPeCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewPoetryCharacterCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewResurceBindingImpl;
import com.example.pwx.demo.databinding.ViewSemirrorCharacterCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewSingleSongCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewStockCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewTermsCharacterCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewTextCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewTextTitleCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewTranslateCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewTravelCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewWeacherMoreDayCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewWeacherOnedayCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewWikiEntityCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewWordCharacterCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewWordForeignCardStyleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One instance answers lookups for this module only; collectDependencies returns two further
 * mappers as its dependencies. It has no instance fields, so each method's result depends only on
 * its arguments and the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal layout numbers run from 1 to 45 with no gaps and no repeats, and none of them is
   * 0. That matters because a SparseIntArray returns 0 for a key it does not hold, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYHELPEXAMPLE = 2;

  private static final int LAYOUT_ACTIVITYLANGUAGESETTINGS = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  /**
   * This is declared before LAYOUT_ACTIVITYSETWAKEUPWORDS but has the higher value, 6 against 5.
   * Declaration order has no effect: only the values reach the lookup table and the switch cases,
   * and they just need to stay distinct and above 0.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 6;

  /**
   * The value 5 is the one placed in the lookup table for R.layout.activity_set_wakeup_words and
   * matched by its case in getDataBinder. Changing it means keeping both of those places in step,
   * or the switch will build the wrong binding.
   */
  private static final int LAYOUT_ACTIVITYSETWAKEUPWORDS = 5;

  private static final int LAYOUT_ACTIVITYTIPSLEAD = 7;

  private static final int LAYOUT_FRAGMENTWAKEUPWORDS = 8;

  private static final int LAYOUT_ITEMASSISTANTTRENDING = 9;

  private static final int LAYOUT_LAYOUTASSISTANTTRENDING = 10;

  private static final int LAYOUT_LAYOUTBOTTOMSPEEDBAR = 11;

  private static final int LAYOUT_LAYOUTBOTTOMSPEEDBARHDC = 12;

  private static final int LAYOUT_LAYOUTCOMMONTITLE = 13;

  private static final int LAYOUT_LAYOUTRECYLENTITYLISTQUERYIMG = 14;

  private static final int LAYOUT_LAYOUTRECYLENTITYLISTQUERYTEXT = 15;

  private static final int LAYOUT_SPLASHACTIVITY = 16;

  private static final int LAYOUT_VIEWANSWERTEXTCARDSTYLE = 17;

  private static final int LAYOUT_VIEWANSWERZONECARDSTYLE = 18;

  private static final int LAYOUT_VIEWASKANSWERCARDSTYLE = 19;

  private static final int LAYOUT_VIEWCALENDARCHARACTERCARDSTYLE = 20;

  private static final int LAYOUT_VIEWCHARACTERCARDSTYLE = 21;

  private static final int LAYOUT_VIEWCONTENT = 22;

  private static final int LAYOUT_VIEWCONVERSIONCARDSTYLE = 23;

  private static final int LAYOUT_VIEWEXPANDTEXTCARDSTYLE = 24;

  private static final int LAYOUT_VIEWGOODSCAMPARECARDSTYLE = 25;

  private static final int LAYOUT_VIEWGUIDLISTSTYLE = 26;

  private static final int LAYOUT_VIEWJOKECARDSTYLE = 27;

  private static final int LAYOUT_VIEWLISTCARDSTYLE = 28;

  private static final int LAYOUT_VIEWLISTQUERYSTYLE = 29;

  private static final int LAYOUT_VIEWPECARDSTYLE = 30;

  private static final int LAYOUT_VIEWPOETRYCHARACTERCARDSTYLE = 31;

  /**
   * view_resurce is the only layout that is also handled by the View[] overload of getDataBinder,
   * and the only one whose single-view case wraps the view in an array before building its
   * binding.
   */
  private static final int LAYOUT_VIEWRESURCE = 32;

  private static final int LAYOUT_VIEWSEMIRRORCHARACTERCARDSTYLE = 33;

  private static final int LAYOUT_VIEWSINGLESONGCARDSTYLE = 34;

  private static final int LAYOUT_VIEWSTOCKCARDSTYLE = 35;

  private static final int LAYOUT_VIEWTERMSCHARACTERCARDSTYLE = 36;

  private static final int LAYOUT_VIEWTEXTCARDSTYLE = 37;

  private static final int LAYOUT_VIEWTEXTTITLECARDSTYLE = 38;

  private static final int LAYOUT_VIEWTRANSLATECARDSTYLE = 39;

  private static final int LAYOUT_VIEWTRAVELCARDSTYLE = 40;

  private static final int LAYOUT_VIEWWEACHERMOREDAYCARDSTYLE = 41;

  private static final int LAYOUT_VIEWWEACHERONEDAYCARDSTYLE = 42;

  private static final int LAYOUT_VIEWWIKIENTITYCARDSTYLE = 43;

  private static final int LAYOUT_VIEWWORDCHARACTERCARDSTYLE = 44;

  /**
   * This is the highest internal number. It equals the count of layouts, which is also the
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWWORDFOREIGNCARDSTYLE = 45;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_* numbers above. The 45 is only an
   * initial capacity, sized to the 45 puts below so the array does not have to grow while the
   * static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // The static block runs once, when the class is initialized and before any getDataBinder call
    // can read the table. Each put ties one layout resource to one switch case. Adding a layout
    // therefore needs a put here, a new constant, a case in getDataBinder, and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_example, LAYOUT_ACTIVITYHELPEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_languagesettings, LAYOUT_ACTIVITYLANGUAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // This maps set_wakeup_words to 5 and the next line maps setting to 6, matching the constants
    // even though they are declared in the other order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_wakeup_words, LAYOUT_ACTIVITYSETWAKEUPWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tipslead, LAYOUT_ACTIVITYTIPSLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wakeup_words, LAYOUT_FRAGMENTWAKEUPWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_trending, LAYOUT_ITEMASSISTANTTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_assistant_trending, LAYOUT_LAYOUTASSISTANTTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_speed_bar, LAYOUT_LAYOUTBOTTOMSPEEDBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_speed_bar_hdc, LAYOUT_LAYOUTBOTTOMSPEEDBARHDC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_title, LAYOUT_LAYOUTCOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recyl_entitylist_query_img, LAYOUT_LAYOUTRECYLENTITYLISTQUERYIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recyl_entitylist_query_text, LAYOUT_LAYOUTRECYLENTITYLISTQUERYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_answer_text_card_style, LAYOUT_VIEWANSWERTEXTCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_answer_zone_card_style, LAYOUT_VIEWANSWERZONECARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_answer_card_style, LAYOUT_VIEWASKANSWERCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_character_card_style, LAYOUT_VIEWCALENDARCHARACTERCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_character_card_style, LAYOUT_VIEWCHARACTERCARDSTYLE);
    // view_content gets its own number, 22, like every other layout. The switch then picks
    // ViewContentBindingImpl by that number, not by the resource id itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_content, LAYOUT_VIEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversion_card_style, LAYOUT_VIEWCONVERSIONCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expand_text_card_style, LAYOUT_VIEWEXPANDTEXTCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goods_campare_card_style, LAYOUT_VIEWGOODSCAMPARECARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guidlist_style, LAYOUT_VIEWGUIDLISTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_joke_card_style, LAYOUT_VIEWJOKECARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_card_style, LAYOUT_VIEWLISTCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_query_style, LAYOUT_VIEWLISTQUERYSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pe_card_style, LAYOUT_VIEWPECARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_poetry_character_card_style, LAYOUT_VIEWPOETRYCHARACTERCARDSTYLE);
    // This mapping is the one that both getDataBinder overloads rely on. It is the only layout
    // with a case in the View[] overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_resurce, LAYOUT_VIEWRESURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_semirror_character_card_style, LAYOUT_VIEWSEMIRRORCHARACTERCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_single_song_card_style, LAYOUT_VIEWSINGLESONGCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stock_card_style, LAYOUT_VIEWSTOCKCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_terms_character_card_style, LAYOUT_VIEWTERMSCHARACTERCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_card_style, LAYOUT_VIEWTEXTCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_title_card_style, LAYOUT_VIEWTEXTTITLECARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_translate_card_style, LAYOUT_VIEWTRANSLATECARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_travel_card_style, LAYOUT_VIEWTRAVELCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weacher_more_day_card_style, LAYOUT_VIEWWEACHERMOREDAYCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weacher_oneday_card_style, LAYOUT_VIEWWEACHERONEDAYCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wiki_entity_card_style, LAYOUT_VIEWWIKIENTITYCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_word_character_card_style, LAYOUT_VIEWWORDCHARACTERCARDSTYLE);
    // This is the last of the 45 entries. After the block ends, the table is only read, by the two
    // getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_word_foreign_card_style, LAYOUT_VIEWWORDFOREIGNCARDSTYLE);
  }

  /**
   * Returns the binding for a single root view. It maps layoutId to its internal number, then
   * requires the view's tag to equal that layout's tag string. For example, layoutId
   * R.layout.activity_main gives 4, the tag must be "layout/activity_main_0", and the result is a
   * new ActivityMainBindingImpl. A layoutId this module does not know gives null. A known layout
   * with a missing or different tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default returns 0 for an absent key. Because every stored value
    // is between 1 and 45, a 0 here means layoutId belongs to no layout in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // When the number is 0, the whole block is skipped, the view is never touched, and the method
    // falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. It serves as a check that the view really was
      // inflated from the layout the caller named.
      final Object tag = view.getTag();
      // For a known layout a null tag is treated as an error, not a miss, so a view without a tag
      // never silently yields null here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 45 internal numbers has its own case, and every case ends in a return or a
      // throw. So once this switch is reached, control never falls through to the final return
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The call is made on the string literal, so it works for any tag object. A tag that is
          // not a String with exactly this text gives false and leads to the throw below, not a
          // ClassCastException.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message includes the received tag so the mismatch can be seen. For example, a view
          // tagged "layout/activity_setting_0" passed with layoutId activity_about ends here.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPEXAMPLE: {
          if ("layout/activity_help_example_0".equals(tag)) {
            return new ActivityHelpExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_example is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESETTINGS: {
          if ("layout/activity_languagesettings_0".equals(tag)) {
            return new ActivityLanguagesettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_languagesettings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // The cases follow the numeric order 5 then 6, unlike the constant declarations. Case
        // order in a switch has no effect on which branch runs.
        case  LAYOUT_ACTIVITYSETWAKEUPWORDS: {
          if ("layout/activity_set_wakeup_words_0".equals(tag)) {
            return new ActivitySetWakeupWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_wakeup_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIPSLEAD: {
          if ("layout/activity_tipslead_0".equals(tag)) {
            return new ActivityTipsleadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tipslead is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAKEUPWORDS: {
          if ("layout/fragment_wakeup_words_0".equals(tag)) {
            return new FragmentWakeupWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wakeup_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSISTANTTRENDING: {
          if ("layout/item_assistant_trending_0".equals(tag)) {
            return new ItemAssistantTrendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assistant_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTASSISTANTTRENDING: {
          if ("layout/layout_assistant_trending_0".equals(tag)) {
            return new LayoutAssistantTrendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_assistant_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSPEEDBAR: {
          if ("layout/layout_bottom_speed_bar_0".equals(tag)) {
            return new LayoutBottomSpeedBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_speed_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSPEEDBARHDC: {
          if ("layout/layout_bottom_speed_bar_hdc_0".equals(tag)) {
            return new LayoutBottomSpeedBarHdcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_speed_bar_hdc is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONTITLE: {
          if ("layout/layout_common_title_0".equals(tag)) {
            return new LayoutCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYLENTITYLISTQUERYIMG: {
          if ("layout/layout_recyl_entitylist_query_img_0".equals(tag)) {
            return new LayoutRecylEntitylistQueryImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recyl_entitylist_query_img is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYLENTITYLISTQUERYTEXT: {
          if ("layout/layout_recyl_entitylist_query_text_0".equals(tag)) {
            return new LayoutRecylEntitylistQueryTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recyl_entitylist_query_text is invalid. Received: " + tag);
        }
        // The splash layout follows the same pattern: the tag must match exactly, or an
        // IllegalArgumentException names splash_activity.
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWANSWERTEXTCARDSTYLE: {
          if ("layout/view_answer_text_card_style_0".equals(tag)) {
            return new ViewAnswerTextCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_answer_text_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWANSWERZONECARDSTYLE: {
          if ("layout/view_answer_zone_card_style_0".equals(tag)) {
            return new ViewAnswerZoneCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_answer_zone_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWASKANSWERCARDSTYLE: {
          if ("layout/view_ask_answer_card_style_0".equals(tag)) {
            return new ViewAskAnswerCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ask_answer_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCALENDARCHARACTERCARDSTYLE: {
          if ("layout/view_calendar_character_card_style_0".equals(tag)) {
            return new ViewCalendarCharacterCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_calendar_character_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHARACTERCARDSTYLE: {
          if ("layout/view_character_card_style_0".equals(tag)) {
            return new ViewCharacterCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_character_card_style is invalid. Received: " + tag);
        }
        // view_content's binding takes the single view directly, like every case here except
        // view_resurce.
        case  LAYOUT_VIEWCONTENT: {
          if ("layout/view_content_0".equals(tag)) {
            return new ViewContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONVERSIONCARDSTYLE: {
          if ("layout/view_conversion_card_style_0".equals(tag)) {
            return new ViewConversionCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_conversion_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXPANDTEXTCARDSTYLE: {
          if ("layout/view_expand_text_card_style_0".equals(tag)) {
            return new ViewExpandTextCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_expand_text_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODSCAMPARECARDSTYLE: {
          if ("layout/view_goods_campare_card_style_0".equals(tag)) {
            return new ViewGoodsCampareCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_goods_campare_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGUIDLISTSTYLE: {
          if ("layout/view_guidlist_style_0".equals(tag)) {
            return new ViewGuidlistStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_guidlist_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOKECARDSTYLE: {
          if ("layout/view_joke_card_style_0".equals(tag)) {
            return new ViewJokeCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_joke_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTCARDSTYLE: {
          if ("layout/view_list_card_style_0".equals(tag)) {
            return new ViewListCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTQUERYSTYLE: {
          if ("layout/view_list_query_style_0".equals(tag)) {
            return new ViewListQueryStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_query_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPECARDSTYLE: {
          if ("layout/view_pe_card_style_0".equals(tag)) {
            return new ViewPeCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pe_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOETRYCHARACTERCARDSTYLE: {
          if ("layout/view_poetry_character_card_style_0".equals(tag)) {
            return new ViewPoetryCharacterCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_poetry_character_card_style is invalid. Received: " + tag);
        }
        // view_resurce's binding is built from a View[] even on this single-view path. The one
        // root view is wrapped in a one-element array, so both overloads reach the same
        // constructor shape.
        case  LAYOUT_VIEWRESURCE: {
          if ("layout/view_resurce_0".equals(tag)) {
            // The one-element array means views[0] is this root view. That is the same position
            // the View[] overload reads its tag from.
            return new ViewResurceBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_resurce is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEMIRRORCHARACTERCARDSTYLE: {
          if ("layout/view_semirror_character_card_style_0".equals(tag)) {
            return new ViewSemirrorCharacterCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_semirror_character_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSINGLESONGCARDSTYLE: {
          if ("layout/view_single_song_card_style_0".equals(tag)) {
            return new ViewSingleSongCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_single_song_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTOCKCARDSTYLE: {
          if ("layout/view_stock_card_style_0".equals(tag)) {
            return new ViewStockCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stock_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTERMSCHARACTERCARDSTYLE: {
          if ("layout/view_terms_character_card_style_0".equals(tag)) {
            return new ViewTermsCharacterCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_terms_character_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEXTCARDSTYLE: {
          if ("layout/view_text_card_style_0".equals(tag)) {
            return new ViewTextCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_text_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEXTTITLECARDSTYLE: {
          if ("layout/view_text_title_card_style_0".equals(tag)) {
            return new ViewTextTitleCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_text_title_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRANSLATECARDSTYLE: {
          if ("layout/view_translate_card_style_0".equals(tag)) {
            return new ViewTranslateCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_translate_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRAVELCARDSTYLE: {
          if ("layout/view_travel_card_style_0".equals(tag)) {
            return new ViewTravelCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_travel_card_style is invalid. Received: " + tag);
        }
        // The weacher layouts are matched by their exact tag text, spelling included. A tag with a
        // different spelling fails the equals and throws.
        case  LAYOUT_VIEWWEACHERMOREDAYCARDSTYLE: {
          if ("layout/view_weacher_more_day_card_style_0".equals(tag)) {
            return new ViewWeacherMoreDayCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weacher_more_day_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEACHERONEDAYCARDSTYLE: {
          if ("layout/view_weacher_oneday_card_style_0".equals(tag)) {
            return new ViewWeacherOnedayCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weacher_oneday_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWIKIENTITYCARDSTYLE: {
          if ("layout/view_wiki_entity_card_style_0".equals(tag)) {
            return new ViewWikiEntityCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wiki_entity_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWORDCHARACTERCARDSTYLE: {
          if ("layout/view_word_character_card_style_0".equals(tag)) {
            return new ViewWordCharacterCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_word_character_card_style is invalid. Received: " + tag);
        }
        // This is the last case. Its tag check and throw work the same way as every earlier case.
        case  LAYOUT_VIEWWORDFOREIGNCARDSTYLE: {
          if ("layout/view_word_foreign_card_style_0".equals(tag)) {
            return new ViewWordForeignCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_word_foreign_card_style is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP, since every known number
    // either returns or throws inside the switch.
    return null;
  }

  /**
   * Returns the binding for a layout inflated as several root views. Only view_resurce is handled.
   * Every other layout, whether or not this module knows it, gives null, apart from the tag errors
   * thrown for a known layout below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same SparseIntArray lookup as the single-view overload, with 0 again meaning the
    // layoutId is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Any other views in the array are passed to the
      // binding without a tag check of their own.
      final Object tag = views[0].getTag();
      // The null tag is checked before the switch. So any of the 45 known layouts whose first view
      // has no tag throws here, even those that would otherwise return null below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With a single case, a known layout other than view_resurce matches nothing and falls
      // through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWRESURCE: {
          if ("layout/view_resurce_0".equals(tag)) {
            // The whole array is passed, not just views[0], so the binding receives every root
            // view the caller gave.
            return new ViewResurceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_resurce is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layoutId, or for a known layout whose first view has a tag but which
    // is not view_resurce.
    return null;
  }

  /**
   * Turns a root-view tag into its R.layout id, the reverse of the tag checks in getDataBinder. A
   * null or unknown tag gives 0, not an exception. For example, "layout/view_text_card_style_0"
   * gives R.layout.view_text_card_style, while "layout/view_text_card_style_1" gives 0 because
   * only the _0 forms are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first. HashMap would accept a null key, but it has no entry for one,
    // and returning early keeps the result 0 without a lookup.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what triggers that nested class's initialization
    // on first use. Its 45 puts are therefore deferred until a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present. An absent key gives null from the map, which
    // would throw if unboxed, so it is replaced with 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Ids 0, 1 and 2 give "_all",
   * "rcmIndex" and "assistantTrendingViewModel". Any other id, such as 3 or -1, is absent, so
   * SparseArray.get returns null and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup here is what initializes its static table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding fresh instances of two other mappers: the
   * androidx.databinding baseAdapters mapper and the com.common.lib mapper. The capacity of 2
   * matches the two adds, so the list does not grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.common.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names looked up by convertBrIdToString. Being a nested static
   * class, it is initialized only when sKeys is first read.
   */
  private static class InnerBrLookup {
    /**
     * The 4 is an initial capacity only. Three entries are stored, under keys 0 to 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all". The remaining entries map the ids 1 and 2 to the two named variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "rcmIndex");
      sKeys.put(2, "assistantTrendingViewModel");
    }
  }

  /**
   * Holds the reverse table used by getLayoutId, keyed by the same tag strings that the cases in
   * getDataBinder compare against. It is initialized only when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 45 matches the number of puts. This is an initial size only: with HashMap's
     * default load factor the table may still resize before all 45 entries are in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each tag is the resource name between "layout/" and "_0". Each value is the same R.layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key for that layout, so getLayoutId's result
      // can be passed straight back to getDataBinder.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_help_example_0", R.layout.activity_help_example);
      sKeys.put("layout/activity_languagesettings_0", R.layout.activity_languagesettings);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_set_wakeup_words_0", R.layout.activity_set_wakeup_words);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_tipslead_0", R.layout.activity_tipslead);
      sKeys.put("layout/fragment_wakeup_words_0", R.layout.fragment_wakeup_words);
      sKeys.put("layout/item_assistant_trending_0", R.layout.item_assistant_trending);
      sKeys.put("layout/layout_assistant_trending_0", R.layout.layout_assistant_trending);
      sKeys.put("layout/layout_bottom_speed_bar_0", R.layout.layout_bottom_speed_bar);
      sKeys.put("layout/layout_bottom_speed_bar_hdc_0", R.layout.layout_bottom_speed_bar_hdc);
      sKeys.put("layout/layout_common_title_0", R.layout.layout_common_title);
      sKeys.put("layout/layout_recyl_entitylist_query_img_0", R.layout.layout_recyl_entitylist_query_img);
      sKeys.put("layout/layout_recyl_entitylist_query_text_0", R.layout.layout_recyl_entitylist_query_text);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/view_answer_text_card_style_0", R.layout.view_answer_text_card_style);
      sKeys.put("layout/view_answer_zone_card_style_0", R.layout.view_answer_zone_card_style);
      sKeys.put("layout/view_ask_answer_card_style_0", R.layout.view_ask_answer_card_style);
      sKeys.put("layout/view_calendar_character_card_style_0", R.layout.view_calendar_character_card_style);
      sKeys.put("layout/view_character_card_style_0", R.layout.view_character_card_style);
      sKeys.put("layout/view_content_0", R.layout.view_content);
      sKeys.put("layout/view_conversion_card_style_0", R.layout.view_conversion_card_style);
      sKeys.put("layout/view_expand_text_card_style_0", R.layout.view_expand_text_card_style);
      sKeys.put("layout/view_goods_campare_card_style_0", R.layout.view_goods_campare_card_style);
      sKeys.put("layout/view_guidlist_style_0", R.layout.view_guidlist_style);
      sKeys.put("layout/view_joke_card_style_0", R.layout.view_joke_card_style);
      sKeys.put("layout/view_list_card_style_0", R.layout.view_list_card_style);
      sKeys.put("layout/view_list_query_style_0", R.layout.view_list_query_style);
      sKeys.put("layout/view_pe_card_style_0", R.layout.view_pe_card_style);
      sKeys.put("layout/view_poetry_character_card_style_0", R.layout.view_poetry_character_card_style);
      // This is view_resurce's tag. It is also the one that the View[] overload of getDataBinder
      // checks on views[0].
      sKeys.put("layout/view_resurce_0", R.layout.view_resurce);
      sKeys.put("layout/view_semirror_character_card_style_0", R.layout.view_semirror_character_card_style);
      sKeys.put("layout/view_single_song_card_style_0", R.layout.view_single_song_card_style);
      sKeys.put("layout/view_stock_card_style_0", R.layout.view_stock_card_style);
      sKeys.put("layout/view_terms_character_card_style_0", R.layout.view_terms_character_card_style);
      sKeys.put("layout/view_text_card_style_0", R.layout.view_text_card_style);
      sKeys.put("layout/view_text_title_card_style_0", R.layout.view_text_title_card_style);
      sKeys.put("layout/view_translate_card_style_0", R.layout.view_translate_card_style);
      sKeys.put("layout/view_travel_card_style_0", R.layout.view_travel_card_style);
      sKeys.put("layout/view_weacher_more_day_card_style_0", R.layout.view_weacher_more_day_card_style);
      sKeys.put("layout/view_weacher_oneday_card_style_0", R.layout.view_weacher_oneday_card_style);
      sKeys.put("layout/view_wiki_entity_card_style_0", R.layout.view_wiki_entity_card_style);
      sKeys.put("layout/view_word_character_card_style_0", R.layout.view_word_character_card_style);
      // This is the last of the 45 tag entries. Every layout in INTERNAL_LAYOUT_ID_LOOKUP has
      // exactly one tag here, so the two tables cover the same layouts.
      sKeys.put("layout/view_word_foreign_card_style_0", R.layout.view_word_foreign_card_style);
    }
  }
}
