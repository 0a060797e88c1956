package unnamed;

import android.content.Context;

import com.jalralin.collagemaker.fragment.commonfragment.UnLockFragment;

	public final class UnlockAdCallback extends AdStateListener {
		public final int kind;
		public final UnLockFragment fragment;

		public UnlockAdCallback(UnLockFragment unLockFragment, int i) {
			this.kind = i;
			this.fragment = unLockFragment;
		}

		@Override
		public final void onClosed() {
			switch (this.kind) {
				case 0:
					UnLockFragment unLockFragment = this.fragment;
					unLockFragment.mEnableClose = true;
					LogUtils.debug(unLockFragment.getMTag(), StringCodec.decode("", ""));
					DownloadManager downloadManager = DownloadManager.getInstance();
					BaseFrameItem baseFrameItem = this.fragment.mStoreBean;
					if (baseFrameItem == null) {
						ObjectUtils.reportMissingStoreBean(StringCodec.decode("", ""));
						throw null;
					}
					downloadManager.download(baseFrameItem, true);
					return;
				default:
					UnLockFragment unLockFragment2 = this.fragment;
					String mTag = unLockFragment2.getMTag();
					boolean z = unLockFragment2.mRewarded;
					LogFormatter.log("Gm4FbFxzIWQTaQpDAW1BbCx0B2Q_aSd3Ez0g", "D4Uj3MN6", new StringBuilder(), z, mTag);
					if (this.fragment.mRewarded) {
						UnLockFragment unLockFragment3 = this.fragment;
						unLockFragment3.mEnableClose = true;
						LogUtils.debug(unLockFragment3.getMTag(), StringCodec.decode("", ""));
						DownloadManager downloadManager2 = DownloadManager.getInstance();
						BaseFrameItem baseFrameItem2 = this.fragment.mStoreBean;
						if (baseFrameItem2 == null) {
							ObjectUtils.reportMissingStoreBean(StringCodec.decode("", ""));
							throw null;
						}
						downloadManager2.download(baseFrameItem2, true);
						if (!AdStateHolder.isPro()) {
							BaseFrameItem baseFrameItem3 = this.fragment.mStoreBean;
							if (baseFrameItem3 == null) {
								ObjectUtils.reportMissingStoreBean(StringCodec.decode("", ""));
								throw null;
							}
							AdStateHolder.saveUnlockTime(System.currentTimeMillis(), baseFrameItem3.id);
							return;
						}
						return;
					}
					this.fragment.mHandler.sendEmptyMessage(3);
					return;
			}
		}

		@Override
		public final void onAdFailed(String str2) {
			switch (this.kind) {
				case 0:
					this.fragment.mHandler.removeMessages(4);
					this.fragment.mHandler.sendEmptyMessage(4);
					return;
				default:
					AdManager.INSTANCE.setVideoListener(null);
					if (this.fragment.mHandler.hasMessages(4)) {
						return;
					}
					this.fragment.mHandler.removeMessages(6);
					InterstitialAd2 interstitialAd = FullAdManager.instance;
					if (interstitialAd.isLoaded()) {
						UnLockFragment unLockFragment = this.fragment;
						interstitialAd.show(unLockFragment.getAppActivity());
						unLockFragment.mFullAdShowing = true;
						return;
					}
					UnLockFragment unLockFragment2 = this.fragment;
					unLockFragment2.mHandler.removeMessages(4);
					unLockFragment2.mHandler.sendEmptyMessageDelayed(4, unLockFragment2.mInterstitialTimeout);
					unLockFragment2.getAppActivity().getClass();
					return;
			}
		}

		@Override
		public final void onAdLoaded(Context context) {
			switch (this.kind) {
				case 0:
					UnLockFragment unLockFragment = this.fragment;
					LogUtils.debug(unLockFragment.getMTag(), StringCodec.decode("", ""));
					if (unLockFragment.mHandler.hasMessages(4)) {
						FullAdManager.instance.show(unLockFragment.getAppActivity());
						unLockFragment.mFullAdShowing = true;
						unLockFragment.mHandler.removeMessages(4);
						unLockFragment.mHandler.sendEmptyMessage(5);
						return;
					}
					return;
				default:
					UnLockFragment unLockFragment2 = this.fragment;
					LogUtils.debug(unLockFragment2.getMTag(), StringCodec.decode("", ""));
					AdManager.INSTANCE.rewardListener = new MultiTargetAdapter(unLockFragment2, 8);
					this.fragment.mVideoShowing = true;
					AdManager.INSTANCE.showAd(this.fragment.getAppActivity());
					UnLockFragment unLockFragment3 = this.fragment;
					unLockFragment3.mHandler.removeMessages(4);
					unLockFragment3.mHandler.removeMessages(6);
					unLockFragment3.mHandler.sendEmptyMessage(5);
					return;
			}
		}
	}
