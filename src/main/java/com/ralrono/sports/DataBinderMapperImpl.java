/*
 * Maps this module's layout resource ids to their data-binding classes and back. When a binding is
 * requested, getDataBinder turns the resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view carries the matching tag string, and
 * constructs the matching BindingImpl. getLayoutId goes the other way, from a tag string to a
 * resource id, and convertBrIdToString names the four binding variable ids. collectDependencies
 * returns mappers from four other packages so their layouts can be resolved by those mappers. All
 * lookup tables are static and filled once in static initialisers, so every instance shares them.
 */
package com.ralrono.sports;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrono.sports.databinding.AboutLayoutBindingImpl;
import com.ralrono.sports.databinding.ActivitySettingPhoneBindingImpl;
import com.ralrono.sports.databinding.ActivitySportAnswerBindingImpl;
import com.ralrono.sports.databinding.CommpetitionSearchViewLayoutBindingImpl;
import com.ralrono.sports.databinding.CompetitionDetailAvtivityBindingImpl;
import com.ralrono.sports.databinding.CompetitionEventListBindingImpl;
import com.ralrono.sports.databinding.CompetitionGoingDetailAvtivityBindingImpl;
import com.ralrono.sports.databinding.CompetitionInfoBindingImpl;
import com.ralrono.sports.databinding.CompetitionNoticeBindingImpl;
import com.ralrono.sports.databinding.CompetitionProgressBindingImpl;
import com.ralrono.sports.databinding.GroupRunningActivityBindingImpl;
import com.ralrono.sports.databinding.ItemCompetitionEventBindingImpl;
import com.ralrono.sports.databinding.ItemEventSubmitInfoDoubleBindingImpl;
import com.ralrono.sports.databinding.ItemEventSubmitInfoGroupBindingImpl;
import com.ralrono.sports.databinding.ItemEventSubmitInfoSingleBindingImpl;
import com.ralrono.sports.databinding.ItemFeedbackChooseImageBindingImpl;
import com.ralrono.sports.databinding.ItemSignUserInfoBindingImpl;
import com.ralrono.sports.databinding.MatchDetailInfoBindingImpl;
import com.ralrono.sports.databinding.MineMatchDetailAvtivityBindingImpl;
import com.ralrono.sports.databinding.SportActivityFeedbackBindingImpl;
import com.ralrono.sports.databinding.SportEditActivityBindingImpl;
import com.ralrono.sports.databinding.SportGroupRuleCreateActivityBindingImpl;
import com.ralrono.sports.databinding.SportPopuLayoutBindingImpl;
import com.ralrono.sports.databinding.SportSettingActivityBindingImpl;
import com.ralrono.sports.databinding.SportsActivityAppealBindingImpl;
import com.ralrono.sports.databinding.SportsActivityCreateGroupBindingImpl;
import com.ralrono.sports.databinding.SportsActivityHistoryBindingImpl;
import com.ralrono.sports.databinding.SportsActivityHistoryDetailBindingImpl;
import com.ralrono.sports.databinding.SportsActivityMainBindingImpl;
import com.ralrono.sports.databinding.SportsActivityRegisterBindingImpl;
import com.ralrono.sports.databinding.SportsActivityRunningBindingImpl;
import com.ralrono.sports.databinding.SportsFragmentCompetitionBindingImpl;
import com.ralrono.sports.databinding.SportsFragmentFreeToRunBindingImpl;
import com.ralrono.sports.databinding.SportsFragmentGroundBindingImpl;
import com.ralrono.sports.databinding.SportsFragmentHomeBindingImpl;
import com.ralrono.sports.databinding.SportsFragmentStudentBindingImpl;
import com.ralrono.sports.databinding.SportsFragmentTeacherBindingImpl;
import com.ralrono.sports.databinding.SportsFragmentUserBindingImpl;
import com.ralrono.sports.databinding.SportsGroupActivityDetailBindingImpl;
import com.ralrono.sports.databinding.SportsGroupRuleDetailActivityBindingImpl;
import com.ralrono.sports.databinding.SportsGroupSearchActivityBindingImpl;
import com.ralrono.sports.databinding.SportsListLayoutBindingImpl;
import com.ralrono.sports.databinding.SportsListLayoutNoRefreshBindingImpl;
import com.ralrono.sports.databinding.SportsListSearchResultLayoutBindingImpl;
import com.ralrono.sports.databinding.SportsRunningRecordListLayoutBindingImpl;
import com.ralrono.sports.databinding.SportsStudentRunningDetailBindingImpl;
import com.ralrono.sports.databinding.SportsWebviewNewsBindingImpl;
import com.ralrono.sports.databinding.SprotAppUserInfoLayoutBindingImpl;
import com.ralrono.sports.databinding.SprotStatisticsLayoutBindingImpl;
import com.ralrono.sports.databinding.SprotUserInfoLayoutBindingImpl;
import com.ralrono.sports.databinding.SprotsGroupCodeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract for this module only and keeps no instance state, so
 * any number of instances behave the same. Every supported layout appears in four places: a
 * LAYOUT_ constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a put in
 * InnerLayoutIdLookup. A layout missing from one of them gets null from getDataBinder or 0 from
 * getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 51 with no gaps, one per layout, in alphabetical order of the layout
   * name. They start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of ours". A constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ABOUTLAYOUT = 1;

  /**
   * Values must stay distinct and above 0. Two equal values would be rejected as duplicate case
   * labels in getDataBinder, and a value of 0 would be read as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYSETTINGPHONE = 2;

  private static final int LAYOUT_ACTIVITYSPORTANSWER = 3;

  private static final int LAYOUT_COMMPETITIONSEARCHVIEWLAYOUT = 4;

  private static final int LAYOUT_COMPETITIONDETAILAVTIVITY = 5;

  private static final int LAYOUT_COMPETITIONEVENTLIST = 6;

  private static final int LAYOUT_COMPETITIONGOINGDETAILAVTIVITY = 7;

  private static final int LAYOUT_COMPETITIONINFO = 8;

  private static final int LAYOUT_COMPETITIONNOTICE = 9;

  private static final int LAYOUT_COMPETITIONPROGRESS = 10;

  private static final int LAYOUT_GROUPRUNNINGACTIVITY = 11;

  private static final int LAYOUT_ITEMCOMPETITIONEVENT = 12;

  private static final int LAYOUT_ITEMEVENTSUBMITINFODOUBLE = 13;

  private static final int LAYOUT_ITEMEVENTSUBMITINFOGROUP = 14;

  private static final int LAYOUT_ITEMEVENTSUBMITINFOSINGLE = 15;

  private static final int LAYOUT_ITEMFEEDBACKCHOOSEIMAGE = 16;

  private static final int LAYOUT_ITEMSIGNUSERINFO = 17;

  private static final int LAYOUT_MATCHDETAILINFO = 18;

  private static final int LAYOUT_MINEMATCHDETAILAVTIVITY = 19;

  private static final int LAYOUT_SPORTACTIVITYFEEDBACK = 20;

  private static final int LAYOUT_SPORTEDITACTIVITY = 21;

  private static final int LAYOUT_SPORTGROUPRULECREATEACTIVITY = 22;

  private static final int LAYOUT_SPORTPOPULAYOUT = 23;

  private static final int LAYOUT_SPORTSETTINGACTIVITY = 24;

  private static final int LAYOUT_SPORTSACTIVITYAPPEAL = 25;

  private static final int LAYOUT_SPORTSACTIVITYCREATEGROUP = 26;

  private static final int LAYOUT_SPORTSACTIVITYHISTORY = 27;

  private static final int LAYOUT_SPORTSACTIVITYHISTORYDETAIL = 28;

  private static final int LAYOUT_SPORTSACTIVITYMAIN = 29;

  private static final int LAYOUT_SPORTSACTIVITYREGISTER = 30;

  private static final int LAYOUT_SPORTSACTIVITYRUNNING = 31;

  private static final int LAYOUT_SPORTSFRAGMENTCOMPETITION = 32;

  private static final int LAYOUT_SPORTSFRAGMENTFREETORUN = 33;

  private static final int LAYOUT_SPORTSFRAGMENTGROUND = 34;

  private static final int LAYOUT_SPORTSFRAGMENTHOME = 35;

  private static final int LAYOUT_SPORTSFRAGMENTSTUDENT = 36;

  private static final int LAYOUT_SPORTSFRAGMENTTEACHER = 37;

  private static final int LAYOUT_SPORTSFRAGMENTUSER = 38;

  private static final int LAYOUT_SPORTSGROUPACTIVITYDETAIL = 39;

  private static final int LAYOUT_SPORTSGROUPRULEDETAILACTIVITY = 40;

  private static final int LAYOUT_SPORTSGROUPSEARCHACTIVITY = 41;

  private static final int LAYOUT_SPORTSLISTLAYOUT = 42;

  private static final int LAYOUT_SPORTSLISTLAYOUTNOREFRESH = 43;

  private static final int LAYOUT_SPORTSLISTSEARCHRESULTLAYOUT = 44;

  private static final int LAYOUT_SPORTSRUNNINGRECORDLISTLAYOUT = 45;

  private static final int LAYOUT_SPORTSSTUDENTRUNNINGDETAIL = 46;

  private static final int LAYOUT_SPORTSWEBVIEWNEWS = 47;

  private static final int LAYOUT_SPROTAPPUSERINFOLAYOUT = 48;

  private static final int LAYOUT_SPROTSTATISTICSLAYOUT = 49;

  private static final int LAYOUT_SPROTUSERINFOLAYOUT = 50;

  /**
   * This is the highest local id. It equals the layout count of 51, which is also the capacity
   * given to both lookup tables below.
   */
  private static final int LAYOUT_SPROTSGROUPCODELAYOUT = 51;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. A SparseIntArray
   * keeps both keys and values as unboxed ints, and a capacity of 51 holds every entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can run, and only
    // read afterwards. Each put pairs a resource id with the constant of the same name; for
    // example, R.layout.about_layout maps to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.about_layout, LAYOUT_ABOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.activity_setting_phone, LAYOUT_ACTIVITYSETTINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.activity_sport_answer, LAYOUT_ACTIVITYSPORTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.commpetition_search_view_layout, LAYOUT_COMMPETITIONSEARCHVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.competition_detail_avtivity, LAYOUT_COMPETITIONDETAILAVTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.competition_event_list, LAYOUT_COMPETITIONEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.competition_going_detail_avtivity, LAYOUT_COMPETITIONGOINGDETAILAVTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.competition_info, LAYOUT_COMPETITIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.competition_notice, LAYOUT_COMPETITIONNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.competition_progress, LAYOUT_COMPETITIONPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.group_running_activity, LAYOUT_GROUPRUNNINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.item_competition_event, LAYOUT_ITEMCOMPETITIONEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.item_event_submit_info_double, LAYOUT_ITEMEVENTSUBMITINFODOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.item_event_submit_info_group, LAYOUT_ITEMEVENTSUBMITINFOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.item_event_submit_info_single, LAYOUT_ITEMEVENTSUBMITINFOSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.item_feedback_choose_image, LAYOUT_ITEMFEEDBACKCHOOSEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.item_sign_user_info, LAYOUT_ITEMSIGNUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.match_detail_info, LAYOUT_MATCHDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.mine_match_detail_avtivity, LAYOUT_MINEMATCHDETAILAVTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sport_activity_feedback, LAYOUT_SPORTACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sport_edit_activity, LAYOUT_SPORTEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sport_group_rule_create_activity, LAYOUT_SPORTGROUPRULECREATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sport_popu_layout, LAYOUT_SPORTPOPULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sport_setting_activity, LAYOUT_SPORTSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_activity_appeal, LAYOUT_SPORTSACTIVITYAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_activity_create_group, LAYOUT_SPORTSACTIVITYCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_activity_history, LAYOUT_SPORTSACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_activity_history_detail, LAYOUT_SPORTSACTIVITYHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_activity_main, LAYOUT_SPORTSACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_activity_register, LAYOUT_SPORTSACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_activity_running, LAYOUT_SPORTSACTIVITYRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_fragment_competition, LAYOUT_SPORTSFRAGMENTCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_fragment_free_to_run, LAYOUT_SPORTSFRAGMENTFREETORUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_fragment_ground, LAYOUT_SPORTSFRAGMENTGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_fragment_home, LAYOUT_SPORTSFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_fragment_student, LAYOUT_SPORTSFRAGMENTSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_fragment_teacher, LAYOUT_SPORTSFRAGMENTTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_fragment_user, LAYOUT_SPORTSFRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_group_activity_detail, LAYOUT_SPORTSGROUPACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_group_rule_detail_activity, LAYOUT_SPORTSGROUPRULEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_group_search_activity, LAYOUT_SPORTSGROUPSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_list_layout, LAYOUT_SPORTSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_list_layout_no_refresh, LAYOUT_SPORTSLISTLAYOUTNOREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_list_search_result_layout, LAYOUT_SPORTSLISTSEARCHRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_running_record_list_layout, LAYOUT_SPORTSRUNNINGRECORDLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_student_running_detail, LAYOUT_SPORTSSTUDENTRUNNINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sports_webview_news, LAYOUT_SPORTSWEBVIEWNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sprot_app_user_info_layout, LAYOUT_SPROTAPPUSERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sprot_statistics_layout, LAYOUT_SPROTSTATISTICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sprot_user_info_layout, LAYOUT_SPROTUSERINFOLAYOUT);
    // This is the last put. After this block the table holds exactly 51 pairs, one per LAYOUT_
    // constant, and no resource id maps to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrono.sports.R.layout.sprots_group_code_layout, LAYOUT_SPROTSGROUPCODELAYOUT);
  }

  /**
   * Builds the binding for a layout with a single root view. For example, with layoutId =
   * R.layout.sports_fragment_home the lookup yields 35, the tag must equal
   * "layout/sports_fragment_home_0", and a SportsFragmentHomeBindingImpl built from component and
   * view is returned. A layout id not in this module returns null without the view being examined
   * at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any key it does not hold. That is how any resource id
    // outside this module's 51 layouts is told apart from the range 1 to 51.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, not from a child. The read must come before the
      // switch because every case compares against it.
      final Object tag = view.getTag();
      // A known layout without a tag fails with RuntimeException instead of returning null. An
      // untagged view is therefore reported, not passed over.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: the layout name in the form "layout/<name>_0". A
      // view whose tag differs in any character, including a different folder prefix or a tag that
      // is not a String, reaches the throw in that case.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTLAYOUT: {
          // The literal is the receiver of equals, so the tag's own equals method is never called.
          // String.equals returns false for any object that is not an equal String.
          if ("layout/about_layout_0".equals(tag)) {
            // A new binding object is created on every call, because this mapper caches nothing.
            // Binding the same view twice yields two separate instances.
            return new AboutLayoutBindingImpl(component, view);
          }
          // The message names the layout that was expected and shows the tag actually found. For
          // example, passing R.layout.about_layout with a view tagged
          // "layout/sports_fragment_user_0" reports about_layout as invalid and prints that
          // received tag.
          throw new IllegalArgumentException("The tag for about_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPHONE: {
          if ("layout/activity_setting_phone_0".equals(tag)) {
            return new ActivitySettingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTANSWER: {
          if ("layout/activity_sport_answer_0".equals(tag)) {
            return new ActivitySportAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sport_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMPETITIONSEARCHVIEWLAYOUT: {
          if ("layout/commpetition_search_view_layout_0".equals(tag)) {
            return new CommpetitionSearchViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commpetition_search_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPETITIONDETAILAVTIVITY: {
          if ("layout/competition_detail_avtivity_0".equals(tag)) {
            return new CompetitionDetailAvtivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for competition_detail_avtivity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPETITIONEVENTLIST: {
          if ("layout/competition_event_list_0".equals(tag)) {
            return new CompetitionEventListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for competition_event_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPETITIONGOINGDETAILAVTIVITY: {
          if ("layout/competition_going_detail_avtivity_0".equals(tag)) {
            return new CompetitionGoingDetailAvtivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for competition_going_detail_avtivity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPETITIONINFO: {
          if ("layout/competition_info_0".equals(tag)) {
            return new CompetitionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for competition_info is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPETITIONNOTICE: {
          if ("layout/competition_notice_0".equals(tag)) {
            return new CompetitionNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for competition_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPETITIONPROGRESS: {
          if ("layout/competition_progress_0".equals(tag)) {
            return new CompetitionProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for competition_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPRUNNINGACTIVITY: {
          if ("layout/group_running_activity_0".equals(tag)) {
            return new GroupRunningActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_running_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPETITIONEVENT: {
          if ("layout/item_competition_event_0".equals(tag)) {
            return new ItemCompetitionEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_competition_event is invalid. Received: " + tag);
        }
        // The double, group and single variants each need their own tag. A view inflated from
        // item_event_submit_info_single but passed with R.layout.item_event_submit_info_double
        // reaches local id 13 and throws here.
        case  LAYOUT_ITEMEVENTSUBMITINFODOUBLE: {
          if ("layout/item_event_submit_info_double_0".equals(tag)) {
            return new ItemEventSubmitInfoDoubleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_submit_info_double is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTSUBMITINFOGROUP: {
          if ("layout/item_event_submit_info_group_0".equals(tag)) {
            return new ItemEventSubmitInfoGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_submit_info_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTSUBMITINFOSINGLE: {
          if ("layout/item_event_submit_info_single_0".equals(tag)) {
            return new ItemEventSubmitInfoSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_submit_info_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKCHOOSEIMAGE: {
          if ("layout/item_feedback_choose_image_0".equals(tag)) {
            return new ItemFeedbackChooseImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_choose_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNUSERINFO: {
          if ("layout/item_sign_user_info_0".equals(tag)) {
            return new ItemSignUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHDETAILINFO: {
          if ("layout/match_detail_info_0".equals(tag)) {
            return new MatchDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMATCHDETAILAVTIVITY: {
          if ("layout/mine_match_detail_avtivity_0".equals(tag)) {
            return new MineMatchDetailAvtivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_match_detail_avtivity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTACTIVITYFEEDBACK: {
          if ("layout/sport_activity_feedback_0".equals(tag)) {
            return new SportActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTEDITACTIVITY: {
          if ("layout/sport_edit_activity_0".equals(tag)) {
            return new SportEditActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_edit_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTGROUPRULECREATEACTIVITY: {
          if ("layout/sport_group_rule_create_activity_0".equals(tag)) {
            return new SportGroupRuleCreateActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_group_rule_create_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTPOPULAYOUT: {
          if ("layout/sport_popu_layout_0".equals(tag)) {
            return new SportPopuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_popu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSETTINGACTIVITY: {
          if ("layout/sport_setting_activity_0".equals(tag)) {
            return new SportSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSACTIVITYAPPEAL: {
          if ("layout/sports_activity_appeal_0".equals(tag)) {
            return new SportsActivityAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_activity_appeal is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSACTIVITYCREATEGROUP: {
          if ("layout/sports_activity_create_group_0".equals(tag)) {
            return new SportsActivityCreateGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_activity_create_group is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSACTIVITYHISTORY: {
          if ("layout/sports_activity_history_0".equals(tag)) {
            return new SportsActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSACTIVITYHISTORYDETAIL: {
          if ("layout/sports_activity_history_detail_0".equals(tag)) {
            return new SportsActivityHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_activity_history_detail is invalid. Received: " + tag);
        }
        // This is local id 29. Like every case, the block either returns a new binding or throws,
        // so control never falls through into the next case.
        case  LAYOUT_SPORTSACTIVITYMAIN: {
          if ("layout/sports_activity_main_0".equals(tag)) {
            return new SportsActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSACTIVITYREGISTER: {
          if ("layout/sports_activity_register_0".equals(tag)) {
            return new SportsActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSACTIVITYRUNNING: {
          if ("layout/sports_activity_running_0".equals(tag)) {
            return new SportsActivityRunningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_activity_running is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSFRAGMENTCOMPETITION: {
          if ("layout/sports_fragment_competition_0".equals(tag)) {
            return new SportsFragmentCompetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_fragment_competition is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSFRAGMENTFREETORUN: {
          if ("layout/sports_fragment_free_to_run_0".equals(tag)) {
            return new SportsFragmentFreeToRunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_fragment_free_to_run is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSFRAGMENTGROUND: {
          if ("layout/sports_fragment_ground_0".equals(tag)) {
            return new SportsFragmentGroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_fragment_ground is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSFRAGMENTHOME: {
          if ("layout/sports_fragment_home_0".equals(tag)) {
            return new SportsFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSFRAGMENTSTUDENT: {
          if ("layout/sports_fragment_student_0".equals(tag)) {
            return new SportsFragmentStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_fragment_student is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSFRAGMENTTEACHER: {
          if ("layout/sports_fragment_teacher_0".equals(tag)) {
            return new SportsFragmentTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_fragment_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSFRAGMENTUSER: {
          if ("layout/sports_fragment_user_0".equals(tag)) {
            return new SportsFragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSGROUPACTIVITYDETAIL: {
          if ("layout/sports_group_activity_detail_0".equals(tag)) {
            return new SportsGroupActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_group_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSGROUPRULEDETAILACTIVITY: {
          if ("layout/sports_group_rule_detail_activity_0".equals(tag)) {
            return new SportsGroupRuleDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_group_rule_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSGROUPSEARCHACTIVITY: {
          if ("layout/sports_group_search_activity_0".equals(tag)) {
            return new SportsGroupSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_group_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSLISTLAYOUT: {
          if ("layout/sports_list_layout_0".equals(tag)) {
            return new SportsListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_list_layout is invalid. Received: " + tag);
        }
        // sports_list_layout and sports_list_layout_no_refresh are separate entries with separate
        // tags. A shared prefix is not enough: "layout/sports_list_layout_0" does not satisfy this
        // case and leads to the throw.
        case  LAYOUT_SPORTSLISTLAYOUTNOREFRESH: {
          if ("layout/sports_list_layout_no_refresh_0".equals(tag)) {
            return new SportsListLayoutNoRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_list_layout_no_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSLISTSEARCHRESULTLAYOUT: {
          if ("layout/sports_list_search_result_layout_0".equals(tag)) {
            return new SportsListSearchResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_list_search_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSRUNNINGRECORDLISTLAYOUT: {
          if ("layout/sports_running_record_list_layout_0".equals(tag)) {
            return new SportsRunningRecordListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_running_record_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSSTUDENTRUNNINGDETAIL: {
          if ("layout/sports_student_running_detail_0".equals(tag)) {
            return new SportsStudentRunningDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_student_running_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSWEBVIEWNEWS: {
          if ("layout/sports_webview_news_0".equals(tag)) {
            return new SportsWebviewNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_webview_news is invalid. Received: " + tag);
        }
        case  LAYOUT_SPROTAPPUSERINFOLAYOUT: {
          if ("layout/sprot_app_user_info_layout_0".equals(tag)) {
            return new SprotAppUserInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sprot_app_user_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPROTSTATISTICSLAYOUT: {
          if ("layout/sprot_statistics_layout_0".equals(tag)) {
            return new SprotStatisticsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sprot_statistics_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPROTUSERINFOLAYOUT: {
          if ("layout/sprot_user_info_layout_0".equals(tag)) {
            return new SprotUserInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sprot_user_info_layout is invalid. Received: " + tag);
        }
        // This is the last case, local id 51. The switch has no default branch, so a local id with
        // no case would leave the switch and end at the null return.
        case  LAYOUT_SPROTSGROUPCODELAYOUT: {
          if ("layout/sprots_group_code_layout_0".equals(tag)) {
            return new SprotsGroupCodeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sprots_group_code_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in this module's table, because every case returns or
    // throws. Null tells the caller that this mapper cannot bind the layout.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views, and it builds no binding for any
   * layout. For a known layout it only requires a tag on the first view and then still returns
   * null. For an unknown layout it returns null after the lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not examined.
      final Object tag = views[0].getTag();
      // Same rule as in the single-view overload: a known layout whose first view has no tag
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Works in the reverse direction, from the tag string on an inflated root to the R.layout id.
   * For "layout/sports_list_layout_0" it returns R.layout.sports_list_layout, which
   * INTERNAL_LAYOUT_ID_LOOKUP maps to local id 42.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a tag this module does not know. Callers cannot tell
    // the two cases apart and only need to test for 0.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here runs its static initialiser. The 51-entry HashMap
    // is therefore built on the first getLayoutId call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is checked for null before unboxing, because unboxing a missing entry
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id back into its name using the four entries of InnerBrLookup; for
   * example, 2 gives "viewModel". An id outside 0 to 3 returns null, since SparseArray.get returns
   * null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here is what first initialises that holder class.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages whose layouts must also be resolvable. A new list holding
   * new mapper instances is built on every call, so the caller owns the result.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below, so the list does not grow while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The list keeps the order of the adds. The methods above never consult these mappers; only
    // the caller of this method uses them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ralrono.appbase.DataBinderMapperImpl());
    // This is the fourth and last entry. Adding another dependency means another add, and the
    // initial capacity then affects only growth, not the result.
    result.add(new me.hgj.mvvmhelper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for binding variable names. Because it is a nested static class, it is
   * initialised on its first access from convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 4 fits the four ids exactly. SparseArray keeps the int keys unboxed, unlike
     * the HashMap in InnerLayoutIdLookup.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is the "_all" entry. Ids 1 to 3 follow in alphabetical order of their names: click,
      // viewModel, vm.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "viewModel");
      // "vm" and "viewModel" are distinct ids, 3 and 2, so a lookup on one never returns the
      // other.
      sKeys.put(3, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. Like InnerBrLookup, it is built on
   * first access. Its keys repeat the tag literals compared in getDataBinder, and its values are
   * the keys of INTERNAL_LAYOUT_ID_LOOKUP, so the tables stay consistent only if all of them are
   * edited together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap stores each resource id as a boxed Integer, which is why getLayoutId must check for
     * null before unboxing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Worked chain for one layout: the tag "layout/about_layout_0" maps here to
      // R.layout.about_layout, INTERNAL_LAYOUT_ID_LOOKUP maps that to 1, and case 1 of
      // getDataBinder accepts the same tag and builds AboutLayoutBindingImpl.
      sKeys.put("layout/about_layout_0", com.ralrono.sports.R.layout.about_layout);
      sKeys.put("layout/activity_setting_phone_0", com.ralrono.sports.R.layout.activity_setting_phone);
      sKeys.put("layout/activity_sport_answer_0", com.ralrono.sports.R.layout.activity_sport_answer);
      sKeys.put("layout/commpetition_search_view_layout_0", com.ralrono.sports.R.layout.commpetition_search_view_layout);
      sKeys.put("layout/competition_detail_avtivity_0", com.ralrono.sports.R.layout.competition_detail_avtivity);
      sKeys.put("layout/competition_event_list_0", com.ralrono.sports.R.layout.competition_event_list);
      sKeys.put("layout/competition_going_detail_avtivity_0", com.ralrono.sports.R.layout.competition_going_detail_avtivity);
      sKeys.put("layout/competition_info_0", com.ralrono.sports.R.layout.competition_info);
      sKeys.put("layout/competition_notice_0", com.ralrono.sports.R.layout.competition_notice);
      sKeys.put("layout/competition_progress_0", com.ralrono.sports.R.layout.competition_progress);
      sKeys.put("layout/group_running_activity_0", com.ralrono.sports.R.layout.group_running_activity);
      sKeys.put("layout/item_competition_event_0", com.ralrono.sports.R.layout.item_competition_event);
      sKeys.put("layout/item_event_submit_info_double_0", com.ralrono.sports.R.layout.item_event_submit_info_double);
      sKeys.put("layout/item_event_submit_info_group_0", com.ralrono.sports.R.layout.item_event_submit_info_group);
      sKeys.put("layout/item_event_submit_info_single_0", com.ralrono.sports.R.layout.item_event_submit_info_single);
      sKeys.put("layout/item_feedback_choose_image_0", com.ralrono.sports.R.layout.item_feedback_choose_image);
      sKeys.put("layout/item_sign_user_info_0", com.ralrono.sports.R.layout.item_sign_user_info);
      sKeys.put("layout/match_detail_info_0", com.ralrono.sports.R.layout.match_detail_info);
      sKeys.put("layout/mine_match_detail_avtivity_0", com.ralrono.sports.R.layout.mine_match_detail_avtivity);
      sKeys.put("layout/sport_activity_feedback_0", com.ralrono.sports.R.layout.sport_activity_feedback);
      sKeys.put("layout/sport_edit_activity_0", com.ralrono.sports.R.layout.sport_edit_activity);
      sKeys.put("layout/sport_group_rule_create_activity_0", com.ralrono.sports.R.layout.sport_group_rule_create_activity);
      sKeys.put("layout/sport_popu_layout_0", com.ralrono.sports.R.layout.sport_popu_layout);
      sKeys.put("layout/sport_setting_activity_0", com.ralrono.sports.R.layout.sport_setting_activity);
      sKeys.put("layout/sports_activity_appeal_0", com.ralrono.sports.R.layout.sports_activity_appeal);
      sKeys.put("layout/sports_activity_create_group_0", com.ralrono.sports.R.layout.sports_activity_create_group);
      sKeys.put("layout/sports_activity_history_0", com.ralrono.sports.R.layout.sports_activity_history);
      sKeys.put("layout/sports_activity_history_detail_0", com.ralrono.sports.R.layout.sports_activity_history_detail);
      sKeys.put("layout/sports_activity_main_0", com.ralrono.sports.R.layout.sports_activity_main);
      sKeys.put("layout/sports_activity_register_0", com.ralrono.sports.R.layout.sports_activity_register);
      sKeys.put("layout/sports_activity_running_0", com.ralrono.sports.R.layout.sports_activity_running);
      sKeys.put("layout/sports_fragment_competition_0", com.ralrono.sports.R.layout.sports_fragment_competition);
      sKeys.put("layout/sports_fragment_free_to_run_0", com.ralrono.sports.R.layout.sports_fragment_free_to_run);
      sKeys.put("layout/sports_fragment_ground_0", com.ralrono.sports.R.layout.sports_fragment_ground);
      sKeys.put("layout/sports_fragment_home_0", com.ralrono.sports.R.layout.sports_fragment_home);
      sKeys.put("layout/sports_fragment_student_0", com.ralrono.sports.R.layout.sports_fragment_student);
      sKeys.put("layout/sports_fragment_teacher_0", com.ralrono.sports.R.layout.sports_fragment_teacher);
      sKeys.put("layout/sports_fragment_user_0", com.ralrono.sports.R.layout.sports_fragment_user);
      sKeys.put("layout/sports_group_activity_detail_0", com.ralrono.sports.R.layout.sports_group_activity_detail);
      sKeys.put("layout/sports_group_rule_detail_activity_0", com.ralrono.sports.R.layout.sports_group_rule_detail_activity);
      sKeys.put("layout/sports_group_search_activity_0", com.ralrono.sports.R.layout.sports_group_search_activity);
      sKeys.put("layout/sports_list_layout_0", com.ralrono.sports.R.layout.sports_list_layout);
      sKeys.put("layout/sports_list_layout_no_refresh_0", com.ralrono.sports.R.layout.sports_list_layout_no_refresh);
      sKeys.put("layout/sports_list_search_result_layout_0", com.ralrono.sports.R.layout.sports_list_search_result_layout);
      sKeys.put("layout/sports_running_record_list_layout_0", com.ralrono.sports.R.layout.sports_running_record_list_layout);
      sKeys.put("layout/sports_student_running_detail_0", com.ralrono.sports.R.layout.sports_student_running_detail);
      sKeys.put("layout/sports_webview_news_0", com.ralrono.sports.R.layout.sports_webview_news);
      sKeys.put("layout/sprot_app_user_info_layout_0", com.ralrono.sports.R.layout.sprot_app_user_info_layout);
      sKeys.put("layout/sprot_statistics_layout_0", com.ralrono.sports.R.layout.sprot_statistics_layout);
      sKeys.put("layout/sprot_user_info_layout_0", com.ralrono.sports.R.layout.sprot_user_info_layout);
      // This is the last of the 51 entries, matching local id 51 and the final case of
      // getDataBinder. Keys must stay unique, because a repeated put would replace an earlier
      // entry instead of adding one.
      sKeys.put("layout/sprots_group_code_layout_0", com.ralrono.sports.R.layout.sprots_group_code_layout);
    }
  }
}
