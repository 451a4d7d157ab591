/*
 * Hosts an AppCompat activity whose behaviour lives in managed code. Each lifecycle override, the
 * options-menu, back-press and permission-result callbacks, and every public click method taking a
 * View do nothing but pass their arguments to a matching private native n_ method. The static
 * initializer registers the table of those native methods with the Mono runtime when the class
 * loads, before any instance exists, so those calls reach the managed ArkCalc.MainActivity type.
 * Each constructor pairs the Java instance with a managed peer through TypeManager.Activate. The
 * refList field lets the runtime pin objects to this instance until it clears them.
 */
package galletor;

/**
 * Implementing IGCUserPeer obliges the class to provide monodroidAddReference and
 * monodroidClearReferences, which the runtime calls on this peer.
 */
public class MainActivity
	extends androidx.appcompat.app.AppCompatActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry has the form native name, JNI signature and handler, separated by colons and
		// ended by a newline. For example, n_onRequestPermissionsResult:(I[Ljava/lang/String;[I)V
		// takes an int, a String array and an int array and returns void, matching its native
		// declaration. Entries marked __export__ carry that marker in place of a handler getter
		// name. Every name and signature here must stay in step with its Java method and native
		// declaration. The trailing empty string only closes the concatenation, so every entry
		// keeps its newline.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"n_btnStarveTimerStartClick:(Landroid/view/View;)V:__export__\n" +
			"n_btnStarveTimerStopClick:(Landroid/view/View;)V:__export__\n" +
			"n_btnTimerStartClick:(Landroid/view/View;)V:__export__\n" +
			"n_btnTimerStopClick:(Landroid/view/View;)V:__export__\n" +
			"n_btnGiveNacroClick:(Landroid/view/View;)V:__export__\n" +
			"n_btnKibble:(Landroid/view/View;)V:__export__\n" +
			"n_btnMejo:(Landroid/view/View;)V:__export__\n" +
			"n_btnFleisch:(Landroid/view/View;)V:__export__\n" +
			"n_btnberries:(Landroid/view/View;)V:__export__\n" +
			"n_btnprimefish:(Landroid/view/View;)V:__export__\n" +
			"n_btnrawfish:(Landroid/view/View;)V:__export__\n" +
			"n_btnrawmutton:(Landroid/view/View;)V:__export__\n" +
			"n_btncookedlamb:(Landroid/view/View;)V:__export__\n" +
			"n_btnSummary:(Landroid/view/View;)V:__export__\n" +
			"n_btnNarcoticsTimer:(Landroid/view/View;)V:__export__\n" +
			"n_btnStarveTimer:(Landroid/view/View;)V:__export__\n" +
			"n_btnKibbleRezepte:(Landroid/view/View;)V:__export__\n" +
			"n_btnSaddle:(Landroid/view/View;)V:__export__\n" +
			"n_btnBreeding:(Landroid/view/View;)V:__export__\n" +
			"n_btnTamingSettings:(Landroid/view/View;)V:__export__\n" +
			"n_btnAddFood1:(Landroid/view/View;)V:__export__\n" +
			"n_btnAddFood2:(Landroid/view/View;)V:__export__\n" +
			"n_btnAddFood3:(Landroid/view/View;)V:__export__\n" +
			"n_btnAddFood4:(Landroid/view/View;)V:__export__\n" +
			"n_btnAddFood5:(Landroid/view/View;)V:__export__\n" +
			"n_btnAddFood6:(Landroid/view/View;)V:__export__\n" +
			"n_btnAddFood7:(Landroid/view/View;)V:__export__\n" +
			"n_btnAddFood8:(Landroid/view/View;)V:__export__\n" +
			"n_btnAlarmNarco:(Landroid/view/View;)V:__export__\n" +
			"n_btnAlarmStarve:(Landroid/view/View;)V:__export__\n" +
			"n_onBackPressed:()V:GetOnBackPressedHandler\n" +
			"n_buttonBreedingCrump:(Landroid/view/View;)V:__export__\n" +
			"n_btnACALCWEB:(Landroid/view/View;)V:__export__\n" +
			"n_btnPatchnotesPC:(Landroid/view/View;)V:__export__\n" +
			"n_btnPatchnotesXBOX:(Landroid/view/View;)V:__export__\n" +
			"n_btnPatchnotesPS4:(Landroid/view/View;)V:__export__\n" +
			"n_btnPatchnotesSOTF:(Landroid/view/View;)V:__export__\n" +
			"n_btnWiki:(Landroid/view/View;)V:__export__\n" +
			"n_btnVersion:(Landroid/view/View;)V:__export__\n" +
			"n_btnPicChange_Click:(Landroid/view/View;)V:__export__\n" +
			"n_onRequestPermissionsResult:(I[Ljava/lang/String;[I)V:GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler\n" +
			"";
		// Binds the native methods above to their managed handlers
		mono.android.Runtime.register ("ArkCalc.MainActivity, ArkCalc", MainActivity.class, __md_methods);
	}


	/**
	 * Android instantiates an activity through a public no-argument constructor, so this one must
	 * remain.
	 */
	public MainActivity ()
	{
		super ();
		// The exact-class check skips activation while a subclass is being built, leaving that
		// subclass to activate its own managed type. The empty signature string matches the empty
		// argument array.
		if (getClass () == MainActivity.class)
			mono.android.TypeManager.Activate ("ArkCalc.MainActivity, ArkCalc", "", this, new java.lang.Object[] {  });
	}

	// Constructor taking the content layout resource id
	public MainActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// Activates the managed peer with the System.Int32 signature and contentLayoutId boxed as
		// its single argument, after AppCompatActivity has received the same id.
		if (getClass () == MainActivity.class)
			mono.android.TypeManager.Activate ("ArkCalc.MainActivity, ArkCalc", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}

	/**
	 * The list is created lazily on the first monodroidAddReference and stays null until then, so
	 * an instance that is never given a reference holds no list. Listed objects stay strongly
	 * reachable from this activity until cleared.
	 */
	private java.util.ArrayList refList;

	@Override
	public void monodroidAddReference(java.lang.Object obj) {
		if (refList == null)
			refList = new java.util.ArrayList();

		// Duplicates are kept: an object added twice is held twice until the list is cleared.
		refList.add(obj);
	}

	@Override
	public void monodroidClearReferences() {
		// Clearing keeps the list object for reuse. A call made before any add finds null and does
		// nothing.
		if (refList != null)
			refList.clear();
	}


	/**
	 * savedInstanceState is null on a fresh launch and holds the saved state after a recreation.
	 * It is forwarded untouched, so the managed handler sees both cases.
	 */
	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	/**
	 * The body comes from the registration in the static block, which runs when the class
	 * initializes and so before any instance can call this method.
	 */
	private native void n_onCreate (android.os.Bundle savedInstanceState);


	@Override
	public boolean onOptionsItemSelected (android.view.MenuItem item)
	{
		// The native result is returned directly as the framework's answer to whether the menu
		// item was handled.
		return n_onOptionsItemSelected (item);
	}

	private native boolean n_onOptionsItemSelected (android.view.MenuItem item);


	/**
	 * No super call is made on the Java side, so the base AppCompatActivity work for this callback
	 * happens only if the managed handler performs it. The same holds for onResume and onDestroy.
	 */
	@Override
	public void onPause ()
	{
		n_onPause ();
	}

	private native void n_onPause ();


	@Override
	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	@Override
	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();


	/**
	 * Click methods like this one are public, return void and take only a View, the shape Android
	 * needs to find a click handler by method name. The View forwarded is the control that was
	 * clicked.
	 */
	public void btnStarveTimerStartClick (android.view.View view)
	{
		n_btnStarveTimerStartClick (view);
	}

	private native void n_btnStarveTimerStartClick (android.view.View view);


	public void btnStarveTimerStopClick (android.view.View view)
	{
		n_btnStarveTimerStopClick (view);
	}

	private native void n_btnStarveTimerStopClick (android.view.View view);


	public void btnTimerStartClick (android.view.View view)
	{
		n_btnTimerStartClick (view);
	}

	private native void n_btnTimerStartClick (android.view.View view);


	public void btnTimerStopClick (android.view.View view)
	{
		n_btnTimerStopClick (view);
	}

	private native void n_btnTimerStopClick (android.view.View view);


	public void btnGiveNacroClick (android.view.View view)
	{
		n_btnGiveNacroClick (view);
	}

	private native void n_btnGiveNacroClick (android.view.View view);


	public void btnKibble (android.view.View view)
	{
		n_btnKibble (view);
	}

	private native void n_btnKibble (android.view.View view);


	public void btnMejo (android.view.View view)
	{
		n_btnMejo (view);
	}

	private native void n_btnMejo (android.view.View view);


	public void btnFleisch (android.view.View view)
	{
		n_btnFleisch (view);
	}

	private native void n_btnFleisch (android.view.View view);


	public void btnberries (android.view.View view)
	{
		n_btnberries (view);
	}

	private native void n_btnberries (android.view.View view);


	public void btnprimefish (android.view.View view)
	{
		n_btnprimefish (view);
	}

	private native void n_btnprimefish (android.view.View view);


	public void btnrawfish (android.view.View view)
	{
		n_btnrawfish (view);
	}

	private native void n_btnrawfish (android.view.View view);


	public void btnrawmutton (android.view.View view)
	{
		n_btnrawmutton (view);
	}

	private native void n_btnrawmutton (android.view.View view);


	public void btncookedlamb (android.view.View view)
	{
		n_btncookedlamb (view);
	}

	private native void n_btncookedlamb (android.view.View view);


	public void btnSummary (android.view.View view)
	{
		n_btnSummary (view);
	}

	private native void n_btnSummary (android.view.View view);


	public void btnNarcoticsTimer (android.view.View view)
	{
		n_btnNarcoticsTimer (view);
	}

	private native void n_btnNarcoticsTimer (android.view.View view);


	public void btnStarveTimer (android.view.View view)
	{
		n_btnStarveTimer (view);
	}

	private native void n_btnStarveTimer (android.view.View view);


	public void btnKibbleRezepte (android.view.View view)
	{
		n_btnKibbleRezepte (view);
	}

	private native void n_btnKibbleRezepte (android.view.View view);


	public void btnSaddle (android.view.View view)
	{
		n_btnSaddle (view);
	}

	private native void n_btnSaddle (android.view.View view);


	public void btnBreeding (android.view.View view)
	{
		n_btnBreeding (view);
	}

	private native void n_btnBreeding (android.view.View view);


	public void btnTamingSettings (android.view.View view)
	{
		n_btnTamingSettings (view);
	}

	private native void n_btnTamingSettings (android.view.View view);


	/**
	 * The numbered AddFood methods each forward to their own native method, so each needs its own
	 * registry entry rather than sharing one handler.
	 */
	public void btnAddFood1 (android.view.View view)
	{
		n_btnAddFood1 (view);
	}

	private native void n_btnAddFood1 (android.view.View view);


	public void btnAddFood2 (android.view.View view)
	{
		n_btnAddFood2 (view);
	}

	private native void n_btnAddFood2 (android.view.View view);


	public void btnAddFood3 (android.view.View view)
	{
		n_btnAddFood3 (view);
	}

	private native void n_btnAddFood3 (android.view.View view);


	public void btnAddFood4 (android.view.View view)
	{
		n_btnAddFood4 (view);
	}

	private native void n_btnAddFood4 (android.view.View view);


	public void btnAddFood5 (android.view.View view)
	{
		n_btnAddFood5 (view);
	}

	private native void n_btnAddFood5 (android.view.View view);


	public void btnAddFood6 (android.view.View view)
	{
		n_btnAddFood6 (view);
	}

	private native void n_btnAddFood6 (android.view.View view);


	public void btnAddFood7 (android.view.View view)
	{
		n_btnAddFood7 (view);
	}

	private native void n_btnAddFood7 (android.view.View view);


	public void btnAddFood8 (android.view.View view)
	{
		n_btnAddFood8 (view);
	}

	private native void n_btnAddFood8 (android.view.View view);


	public void btnAlarmNarco (android.view.View view)
	{
		n_btnAlarmNarco (view);
	}

	private native void n_btnAlarmNarco (android.view.View view);


	public void btnAlarmStarve (android.view.View view)
	{
		n_btnAlarmStarve (view);
	}

	private native void n_btnAlarmStarve (android.view.View view);


	/**
	 * As with the lifecycle callbacks, there is no Java-side super call, so the default back
	 * behaviour depends on the managed handler.
	 */
	@Override
	public void onBackPressed ()
	{
		n_onBackPressed ();
	}

	private native void n_onBackPressed ();


	public void buttonBreedingCrump (android.view.View view)
	{
		n_buttonBreedingCrump (view);
	}

	private native void n_buttonBreedingCrump (android.view.View view);


	public void btnACALCWEB (android.view.View view)
	{
		n_btnACALCWEB (view);
	}

	private native void n_btnACALCWEB (android.view.View view);


	public void btnPatchnotesPC (android.view.View view)
	{
		n_btnPatchnotesPC (view);
	}

	private native void n_btnPatchnotesPC (android.view.View view);


	public void btnPatchnotesXBOX (android.view.View view)
	{
		n_btnPatchnotesXBOX (view);
	}

	private native void n_btnPatchnotesXBOX (android.view.View view);


	public void btnPatchnotesPS4 (android.view.View view)
	{
		n_btnPatchnotesPS4 (view);
	}

	private native void n_btnPatchnotesPS4 (android.view.View view);


	public void btnPatchnotesSOTF (android.view.View view)
	{
		n_btnPatchnotesSOTF (view);
	}

	private native void n_btnPatchnotesSOTF (android.view.View view);


	public void btnWiki (android.view.View view)
	{
		n_btnWiki (view);
	}

	private native void n_btnWiki (android.view.View view);


	public void btnVersion (android.view.View view)
	{
		n_btnVersion (view);
	}

	private native void n_btnVersion (android.view.View view);


	public void btnPicChange_Click (android.view.View view)
	{
		n_btnPicChange_Click (view);
	}

	private native void n_btnPicChange_Click (android.view.View view);


	@Override
	public void onRequestPermissionsResult (int requestCode, java.lang.String[] permissions, int[] grantResults)
	{
		// Both arrays are passed as received, index for index, so grantResults[i] still answers
		// permissions[i]. requestCode is the value given when the permissions were requested.
		n_onRequestPermissionsResult (requestCode, permissions, grantResults);
	}

	private native void n_onRequestPermissionsResult (int requestCode, java.lang.String[] permissions, int[] grantResults);

}
