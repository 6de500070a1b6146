{"views": [
  {"type": "Label", "name": "lblModule_Title", "left": 20, "top": 15, "width": 371, "height": 35, "textColor": "#FFFFFFFF", "textSize": 20, "gravity": "left|center_vertical"},
  {"type": "b4xswitch", "name": "btnLight_Status1", "left": 34, "top": 75, "width": 64, "height": 32, "event": "btnLight_Status"},
  {"type": "Label", "name": "lblSwitch1", "left": 20, "top": 115, "width": 92, "height": 25, "text": "Light 1", "textColor": "#FFE2E3E5", "textSize": 14, "gravity": "center"},
  {"type": "b4xswitch", "name": "btnLight_Status2", "left": 127, "top": 75, "width": 64, "height": 32, "event": "btnLight_Status"},
  {"type": "Label", "name": "lblSwitch2", "left": 112, "top": 115, "width": 92, "height": 25, "text": "Light 2", "textColor": "#FFE2E3E5", "textSize": 14, "gravity": "center"},
  {"type": "b4xswitch", "name": "btnLight_Status3", "left": 219, "top": 75, "width": 64, "height": 32, "event": "btnLight_Status"},
  {"type": "Label", "name": "lblSwitch3", "left": 205, "top": 115, "width": 92, "height": 25, "text": "Light 3", "textColor": "#FFE2E3E5", "textSize": 14, "gravity": "center"},
  {"type": "b4xswitch", "name": "btnLight_Status4", "left": 312, "top": 75, "width": 64, "height": 32, "event": "btnLight_Status"},
  {"type": "Label", "name": "lblSwitch4", "left": 298, "top": 115, "width": 92, "height": 25, "text": "Light 4", "textColor": "#FFE2E3E5", "textSize": 14, "gravity": "center"}
]}
