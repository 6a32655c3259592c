package com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames

import app.model.frame.FrameImage

/**
 * One frame image of a print-with-frames category (category, file name, full image URL `path`,
 * `isPremium`). It is the same model the remote content is parsed into, passed between screens as
 * a Serializable list ("imageDataList").
 */
typealias FrameDataModel = FrameImage
