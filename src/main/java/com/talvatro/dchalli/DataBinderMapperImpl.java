/*
 * Maps the 36 Android layout resource ids listed here to their binding classes, and maps view tag
 * strings back to those resource ids. A static SparseIntArray turns each R.layout id into a local
 * number from 1 to 36. getDataBinder switches on that number, checks the root view's tag string,
 * and constructs the matching binding class. getLayoutId goes the other way, from a tag string to
 * the R.layout id, through a HashMap held in a nested class. The constants, both tables and the
 * switch must list the same layouts with the same tag strings, because nothing here cross-checks
 * them at run time.
 */
package com.talvatro.dchalli;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvatro.dchalli.databinding.ActivityAddJobBindingImpl;
import com.talvatro.dchalli.databinding.ActivityAdminRequestLayoutBindingImpl;
import com.talvatro.dchalli.databinding.ActivityArmyBindingImpl;
import com.talvatro.dchalli.databinding.ActivityBloodDonorsSearchBindingImpl;
import com.talvatro.dchalli.databinding.ActivityBroucherViewBindingImpl;
import com.talvatro.dchalli.databinding.ActivityCreateAccountBindingImpl;
import com.talvatro.dchalli.databinding.ActivityCreateEventBindingImpl;
import com.talvatro.dchalli.databinding.ActivityDCHalliLauncherBindingImpl;
import com.talvatro.dchalli.databinding.ActivityEventListBindingImpl;
import com.talvatro.dchalli.databinding.ActivityGalleryUploadBindingImpl;
import com.talvatro.dchalli.databinding.ActivityHospitalBindingImpl;
import com.talvatro.dchalli.databinding.ActivityJobViewBindingImpl;
import com.talvatro.dchalli.databinding.ActivityMainBindingImpl;
import com.talvatro.dchalli.databinding.ActivityNewsViewBindingImpl;
import com.talvatro.dchalli.databinding.ActivityPhotoViewBindingImpl;
import com.talvatro.dchalli.databinding.ActivityProfileInfoBindingImpl;
import com.talvatro.dchalli.databinding.ActivitySchoolBindingImpl;
import com.talvatro.dchalli.databinding.ActivityTempleBindingImpl;
import com.talvatro.dchalli.databinding.ActivityViewEventBindingImpl;
import com.talvatro.dchalli.databinding.ActivityVillageInfoBindingImpl;
import com.talvatro.dchalli.databinding.AddEventProgramLayoutBindingImpl;
import com.talvatro.dchalli.databinding.AddPersonLayoutBindingImpl;
import com.talvatro.dchalli.databinding.AddVillageFacailityLayoutBindingImpl;
import com.talvatro.dchalli.databinding.AdminRequestItemBindingImpl;
import com.talvatro.dchalli.databinding.DonorProfileViewBindingImpl;
import com.talvatro.dchalli.databinding.EventItemBindingImpl;
import com.talvatro.dchalli.databinding.EventProgramDeatilsHeaderBindingImpl;
import com.talvatro.dchalli.databinding.EventProgramDeatilsrBindingImpl;
import com.talvatro.dchalli.databinding.JobItemsBindingImpl;
import com.talvatro.dchalli.databinding.MediaChooserLayoutBindingImpl;
import com.talvatro.dchalli.databinding.MemberViewBindingImpl;
import com.talvatro.dchalli.databinding.ProfileViewBindingImpl;
import com.talvatro.dchalli.databinding.ProgressLayoutBindingImpl;
import com.talvatro.dchalli.databinding.SonsporViewBindingImpl;
import com.talvatro.dchalli.databinding.UpdateNewVersionLayoutBindingImpl;
import com.talvatro.dchalli.databinding.VillageFacilitiesItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the androidx DataBinderMapper lookups. The class holds no instance state, so every
 * instance reads the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key that was never put, so
   * 0 must stay free to mean "not a layout of this mapper". Adding a layout needs the next unused
   * number here, a put in the static block, a case in the switch, an entry in InnerLayoutIdLookup
   * and an import of its binding class.
   */
  private static final int LAYOUT_ACTIVITYADDJOB = 1;

  private static final int LAYOUT_ACTIVITYADMINREQUESTLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYARMY = 3;

  private static final int LAYOUT_ACTIVITYBLOODDONORSSEARCH = 4;

  private static final int LAYOUT_ACTIVITYBROUCHERVIEW = 5;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNT = 6;

  private static final int LAYOUT_ACTIVITYCREATEEVENT = 7;

  private static final int LAYOUT_ACTIVITYDCHALLILAUNCHER = 8;

  private static final int LAYOUT_ACTIVITYEVENTLIST = 9;

  private static final int LAYOUT_ACTIVITYGALLERYUPLOAD = 10;

  private static final int LAYOUT_ACTIVITYHOSPITAL = 11;

  private static final int LAYOUT_ACTIVITYJOBVIEW = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYNEWSVIEW = 14;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 15;

  private static final int LAYOUT_ACTIVITYPROFILEINFO = 16;

  private static final int LAYOUT_ACTIVITYSCHOOL = 17;

  private static final int LAYOUT_ACTIVITYTEMPLE = 18;

  private static final int LAYOUT_ACTIVITYVIEWEVENT = 19;

  private static final int LAYOUT_ACTIVITYVILLAGEINFO = 20;

  private static final int LAYOUT_ADDEVENTPROGRAMLAYOUT = 21;

  private static final int LAYOUT_ADDPERSONLAYOUT = 22;

  private static final int LAYOUT_ADDVILLAGEFACAILITYLAYOUT = 23;

  private static final int LAYOUT_ADMINREQUESTITEM = 24;

  private static final int LAYOUT_DONORPROFILEVIEW = 25;

  private static final int LAYOUT_EVENTITEM = 26;

  private static final int LAYOUT_EVENTPROGRAMDEATILSHEADER = 27;

  private static final int LAYOUT_EVENTPROGRAMDEATILSR = 28;

  private static final int LAYOUT_JOBITEMS = 29;

  private static final int LAYOUT_MEDIACHOOSERLAYOUT = 30;

  private static final int LAYOUT_MEMBERVIEW = 31;

  private static final int LAYOUT_PROFILEVIEW = 32;

  private static final int LAYOUT_PROGRESSLAYOUT = 33;

  private static final int LAYOUT_SONSPORVIEW = 34;

  private static final int LAYOUT_UPDATENEWVERSIONLAYOUT = 35;

  private static final int LAYOUT_VILLAGEFACILITIESITEM = 36;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. The initial capacity of
   * 36 matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once, when the class is initialized and before any getDataBinder call can read the
    // table. Each put pairs one layout resource with its constant; a repeated resource id would
    // overwrite the earlier number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_job, LAYOUT_ACTIVITYADDJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_request_layout, LAYOUT_ACTIVITYADMINREQUESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_army, LAYOUT_ACTIVITYARMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_donors_search, LAYOUT_ACTIVITYBLOODDONORSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broucher_view, LAYOUT_ACTIVITYBROUCHERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_account, LAYOUT_ACTIVITYCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_event, LAYOUT_ACTIVITYCREATEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_d_c_halli_launcher, LAYOUT_ACTIVITYDCHALLILAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_list, LAYOUT_ACTIVITYEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_upload, LAYOUT_ACTIVITYGALLERYUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospital, LAYOUT_ACTIVITYHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_view, LAYOUT_ACTIVITYJOBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_view, LAYOUT_ACTIVITYNEWSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_info, LAYOUT_ACTIVITYPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school, LAYOUT_ACTIVITYSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temple, LAYOUT_ACTIVITYTEMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_event, LAYOUT_ACTIVITYVIEWEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_village_info, LAYOUT_ACTIVITYVILLAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_event_program_layout, LAYOUT_ADDEVENTPROGRAMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_person_layout, LAYOUT_ADDPERSONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_village_facaility_layout, LAYOUT_ADDVILLAGEFACAILITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admin_request_item, LAYOUT_ADMINREQUESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.donor_profile_view, LAYOUT_DONORPROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_item, LAYOUT_EVENTITEM);
    // The two event program layouts differ only by the trailing r in event_program_deatilsr, so
    // each keeps its own constant, 27 and 28, and its own case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_program_deatils_header, LAYOUT_EVENTPROGRAMDEATILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_program_deatilsr, LAYOUT_EVENTPROGRAMDEATILSR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_items, LAYOUT_JOBITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_chooser_layout, LAYOUT_MEDIACHOOSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_view, LAYOUT_MEMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_view, LAYOUT_PROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_layout, LAYOUT_PROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sonspor_view, LAYOUT_SONSPORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_new_version_layout, LAYOUT_UPDATENEWVERSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.village_facilities_item, LAYOUT_VILLAGEFACILITIESITEM);
  }

  /**
   * Builds the binding for a layout whose root is a single view. It returns null for a layout id
   * not registered here, and throws when the id is known but the view's tag is missing or names a
   * different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId, meaning any resource id with no put in the static block, yields 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids with a positive local number reach the tag checks, so an unknown layout never
    // touches the view, even a view with no tag.
    if(localizedLayoutId > 0) {
      // The switch below compares the tag as text, so a tag that is not an equal String never
      // matches and ends in the IllegalArgumentException.
      final Object tag = view.getTag();
      // For a registered layout, a null tag throws a RuntimeException before any case is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests exactly one tag string. For example, R.layout.activity_army gives local
      // number 3, and that case builds ActivityArmyBindingImpl only when the tag equals
      // layout/activity_army_0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDJOB: {
          // The _0 tag literal must match the key used for the same layout in InnerLayoutIdLookup,
          // or the two lookups disagree about this layout.
          if ("layout/activity_add_job_0".equals(tag)) {
            return new ActivityAddJobBindingImpl(component, view);
          }
          // A registered layout with a wrong tag fails with the received tag in the message,
          // instead of returning null as an unknown layout does.
          throw new IllegalArgumentException("The tag for activity_add_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMINREQUESTLAYOUT: {
          if ("layout/activity_admin_request_layout_0".equals(tag)) {
            return new ActivityAdminRequestLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admin_request_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARMY: {
          if ("layout/activity_army_0".equals(tag)) {
            return new ActivityArmyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_army is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOODDONORSSEARCH: {
          if ("layout/activity_blood_donors_search_0".equals(tag)) {
            return new ActivityBloodDonorsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blood_donors_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROUCHERVIEW: {
          if ("layout/activity_broucher_view_0".equals(tag)) {
            return new ActivityBroucherViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_broucher_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEACCOUNT: {
          if ("layout/activity_create_account_0".equals(tag)) {
            return new ActivityCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEEVENT: {
          if ("layout/activity_create_event_0".equals(tag)) {
            return new ActivityCreateEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_event is invalid. Received: " + tag);
        }
        // The resource name activity_d_c_halli_launcher appears as is in the tag, the message and
        // InnerLayoutIdLookup, so renaming the layout means changing all three together.
        case  LAYOUT_ACTIVITYDCHALLILAUNCHER: {
          if ("layout/activity_d_c_halli_launcher_0".equals(tag)) {
            return new ActivityDCHalliLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_d_c_halli_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTLIST: {
          if ("layout/activity_event_list_0".equals(tag)) {
            return new ActivityEventListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYUPLOAD: {
          if ("layout/activity_gallery_upload_0".equals(tag)) {
            return new ActivityGalleryUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITAL: {
          if ("layout/activity_hospital_0".equals(tag)) {
            return new ActivityHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBVIEW: {
          if ("layout/activity_job_view_0".equals(tag)) {
            return new ActivityJobViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSVIEW: {
          if ("layout/activity_news_view_0".equals(tag)) {
            return new ActivityNewsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOVIEW: {
          if ("layout/activity_photo_view_0".equals(tag)) {
            return new ActivityPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEINFO: {
          if ("layout/activity_profile_info_0".equals(tag)) {
            return new ActivityProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOL: {
          if ("layout/activity_school_0".equals(tag)) {
            return new ActivitySchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLE: {
          if ("layout/activity_temple_0".equals(tag)) {
            return new ActivityTempleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temple is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWEVENT: {
          if ("layout/activity_view_event_0".equals(tag)) {
            return new ActivityViewEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVILLAGEINFO: {
          if ("layout/activity_village_info_0".equals(tag)) {
            return new ActivityVillageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_village_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDEVENTPROGRAMLAYOUT: {
          if ("layout/add_event_program_layout_0".equals(tag)) {
            return new AddEventProgramLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_event_program_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPERSONLAYOUT: {
          if ("layout/add_person_layout_0".equals(tag)) {
            return new AddPersonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_person_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDVILLAGEFACAILITYLAYOUT: {
          if ("layout/add_village_facaility_layout_0".equals(tag)) {
            return new AddVillageFacailityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_village_facaility_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADMINREQUESTITEM: {
          if ("layout/admin_request_item_0".equals(tag)) {
            return new AdminRequestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admin_request_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DONORPROFILEVIEW: {
          if ("layout/donor_profile_view_0".equals(tag)) {
            return new DonorProfileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for donor_profile_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTITEM: {
          if ("layout/event_item_0".equals(tag)) {
            return new EventItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTPROGRAMDEATILSHEADER: {
          if ("layout/event_program_deatils_header_0".equals(tag)) {
            return new EventProgramDeatilsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_program_deatils_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTPROGRAMDEATILSR: {
          if ("layout/event_program_deatilsr_0".equals(tag)) {
            return new EventProgramDeatilsrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_program_deatilsr is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBITEMS: {
          if ("layout/job_items_0".equals(tag)) {
            return new JobItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_items is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIACHOOSERLAYOUT: {
          if ("layout/media_chooser_layout_0".equals(tag)) {
            return new MediaChooserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_chooser_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERVIEW: {
          if ("layout/member_view_0".equals(tag)) {
            return new MemberViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIEW: {
          if ("layout/profile_view_0".equals(tag)) {
            return new ProfileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSLAYOUT: {
          if ("layout/progress_layout_0".equals(tag)) {
            return new ProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SONSPORVIEW: {
          if ("layout/sonspor_view_0".equals(tag)) {
            return new SonsporViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sonspor_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATENEWVERSIONLAYOUT: {
          if ("layout/update_new_version_layout_0".equals(tag)) {
            return new UpdateNewVersionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_new_version_layout is invalid. Received: " + tag);
        }
        // This is the last of the 36 cases. A local number outside 1 to 36 cannot come from the
        // table, but if it did, it would skip every case and reach the null return.
        case  LAYOUT_VILLAGEFACILITIESITEM: {
          if ("layout/village_facilities_item_0".equals(tag)) {
            return new VillageFacilitiesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for village_facilities_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId has no local number, since every case above either returns a binding
    // or throws.
    return null;
  }

  /**
   * Variant for a layout whose roots are passed in as an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a registered layout with a tagged first view, execution leaves
      // the switch and returns null. A missing tag still throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to an R.layout id, where 0 means the tag names none of
   * this mapper's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup, so a null tag gets the same 0 as an unknown one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is tested for null before unboxing, because unboxing a missing entry would
    // throw a NullPointerException. For example, layout/event_item_0 returns R.layout.event_item,
    // and an unlisted string returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name. Only id 0 is stored, so 0 gives _all and any other
   * id gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, naming the androidx base adapters mapper as the
   * only dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the table sits in a nested class, Java's class initialization rules build it on the
   * first read of sKeys, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only property id this mapper knows.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each key is the exact tag string tested there, and
   * each value is the R.layout id that the static block maps to the same local number.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 36 rounds up to a 64-slot table, whose resize threshold at the default load factor
     * of 0.75 is 48, so the 36 entries below fit without resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // A duplicate key would replace the earlier value. A key that differs by one character from
      // the switch literal would make getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_add_job_0", R.layout.activity_add_job);
      sKeys.put("layout/activity_admin_request_layout_0", R.layout.activity_admin_request_layout);
      sKeys.put("layout/activity_army_0", R.layout.activity_army);
      sKeys.put("layout/activity_blood_donors_search_0", R.layout.activity_blood_donors_search);
      sKeys.put("layout/activity_broucher_view_0", R.layout.activity_broucher_view);
      sKeys.put("layout/activity_create_account_0", R.layout.activity_create_account);
      sKeys.put("layout/activity_create_event_0", R.layout.activity_create_event);
      sKeys.put("layout/activity_d_c_halli_launcher_0", R.layout.activity_d_c_halli_launcher);
      sKeys.put("layout/activity_event_list_0", R.layout.activity_event_list);
      sKeys.put("layout/activity_gallery_upload_0", R.layout.activity_gallery_upload);
      sKeys.put("layout/activity_hospital_0", R.layout.activity_hospital);
      sKeys.put("layout/activity_job_view_0", R.layout.activity_job_view);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_news_view_0", R.layout.activity_news_view);
      sKeys.put("layout/activity_photo_view_0", R.layout.activity_photo_view);
      sKeys.put("layout/activity_profile_info_0", R.layout.activity_profile_info);
      sKeys.put("layout/activity_school_0", R.layout.activity_school);
      sKeys.put("layout/activity_temple_0", R.layout.activity_temple);
      sKeys.put("layout/activity_view_event_0", R.layout.activity_view_event);
      sKeys.put("layout/activity_village_info_0", R.layout.activity_village_info);
      sKeys.put("layout/add_event_program_layout_0", R.layout.add_event_program_layout);
      sKeys.put("layout/add_person_layout_0", R.layout.add_person_layout);
      sKeys.put("layout/add_village_facaility_layout_0", R.layout.add_village_facaility_layout);
      sKeys.put("layout/admin_request_item_0", R.layout.admin_request_item);
      sKeys.put("layout/donor_profile_view_0", R.layout.donor_profile_view);
      sKeys.put("layout/event_item_0", R.layout.event_item);
      sKeys.put("layout/event_program_deatils_header_0", R.layout.event_program_deatils_header);
      sKeys.put("layout/event_program_deatilsr_0", R.layout.event_program_deatilsr);
      sKeys.put("layout/job_items_0", R.layout.job_items);
      sKeys.put("layout/media_chooser_layout_0", R.layout.media_chooser_layout);
      sKeys.put("layout/member_view_0", R.layout.member_view);
      sKeys.put("layout/profile_view_0", R.layout.profile_view);
      sKeys.put("layout/progress_layout_0", R.layout.progress_layout);
      sKeys.put("layout/sonspor_view_0", R.layout.sonspor_view);
      sKeys.put("layout/update_new_version_layout_0", R.layout.update_new_version_layout);
      // This is the last entry; the puts here, the puts in the SparseIntArray block and the switch
      // cases each number 36.
      sKeys.put("layout/village_facilities_item_0", R.layout.village_facilities_item);
    }
  }
}
